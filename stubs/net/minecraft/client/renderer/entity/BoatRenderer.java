// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.vehicle.Boat;

import org.joml.Quaternionf;

/** Draws a boat as its hull, turned to its yaw and rocking while it is hurt. */
public class BoatRenderer extends EntityRenderer<Boat> {
    private final ResourceLocation texture;
    private final ModelPart hull;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        // The oak texture is always used here, whatever the boat's type, unlike the host, which
        // picks texture and model by boat type.
        this.texture = new ResourceLocation(chestBoat ? "textures/entity/chest_boat/oak.png" : "textures/entity/boat/oak.png");
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-14.0F, -9.0F, -3.0F, 28.0F, 16.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, 1.0F, (float) Math.PI / 2.0F, 0.0F, 0.0F));
        this.hull = LayerDefinition.m_171565_(mesh, 128, 64).bakeRoot();
    }

    @Override
    public void m_7392_(Boat boat, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.375F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));
        float hurt = boat.m_38385_() - partialTick;
        if (hurt > 0.0F) {
            float damage = Math.max(boat.m_38384_() - partialTick, 0.0F);
            poseStack.m_252781_(new Quaternionf().rotationX((float) Math.toRadians(Mth.m_14031_(hurt) * hurt * damage / 10.0F * boat.m_38386_())));
        }
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Only one bottom box is drawn here; the host also draws the sides, paddles and water
        // mask, after a further 90 degree turn.
        hull.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110446_(texture)), light, OverlayTexture.f_118083_);
        poseStack.m_85849_();
        super.m_7392_(boat, yaw, partialTick, poseStack, buffers, light);
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        return texture;
    }
}
