package com.galsato.onepiece.renderer.largerowboat;

import com.galsato.onepiece.entity.boat.largerowboat.LargeRowBoat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the large rowboat with LargeRowBoatModel, turned to the boat's yaw, with the texture of its
 * sail colour.
 */
@OnlyIn(Dist.CLIENT)
public class LargeRowBoatRenderer extends EntityRenderer<LargeRowBoat> {
    /**
     * One model is shared by every large rowboat this renderer draws; each draw sets it up again
     * from that boat before drawing it.
     */
    private final LargeRowBoatModel model;

    public LargeRowBoatRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new LargeRowBoatModel(context.m_174023_(LargeRowBoatModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(LargeRowBoat boat, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Paired with the call just before the base renderer, so the turn, flip and shift apply to
        // the model only.
        poseStack.m_85836_();
        // Turns by 180 minus the yaw; a boat with yaw 90 is turned by 90 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));
        // Model coordinates point Y down, with the frame's pivot 1.5 blocks above the hull's bottom.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252880_(0.0F, -1.5F, 0.0F);
        // The model reads its second argument as the partial tick.
        this.model.m_6973_(boat, partialTicks, 0.0F, boat.f_19797_ + partialTicks, 0.0F, 0.0F);
        this.model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110446_(this.m_5478_(boat))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // Runs after the pose is restored, so the base drawing is not turned, flipped or shifted.
        super.m_7392_(boat, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(LargeRowBoat boat) {
        // Each sail colour needs its own png in textures/entity/largerowboat, named largerowboat_
        // followed by the value the colour gives here.
        return new ResourceLocation("onepiece", "textures/entity/largerowboat/largerowboat_" + boat.getSailColor().m_41060_() + ".png");
    }
}
