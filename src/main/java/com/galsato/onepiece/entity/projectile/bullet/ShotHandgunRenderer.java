/*
 * Draws any AbstractBullet subclass by handing its synced item to the item renderer, with no model
 * or texture of its own. Each frame the pose stack is pushed, turned by the interpolated yaw, used
 * for the item and popped before the base renderer runs.
 */
package com.galsato.onepiece.entity.projectile.bullet;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws a fired bullet as its item, turned along its flight like the grappling hook's item.
 */
@OnlyIn(Dist.CLIENT)
public class ShotHandgunRenderer<T extends AbstractBullet> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;

    public ShotHandgunRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The item renderer is taken once from the provider context and kept for every frame.
        this.itemRenderer = context.m_174025_();
    }

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLight) {
        stack.m_85836_();
        // The yaw is blended from the previous tick's f_19859_ to the current yaw by partialTicks,
        // then offset by -90 degrees: halfway between 10 and 30 gives 20, so the turn is -70
        // degrees.
        stack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
        this.itemRenderer.m_269128_(entity.m_7846_(), ItemDisplayContext.GROUND, packedLight, OverlayTexture.f_118083_, stack, buffer, entity.m_9236_(), entity.m_19879_());
        // The pop comes before super, so the turn does not reach anything the base renderer draws,
        // such as a name tag.
        stack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, stack, buffer, packedLight);
    }

    public ResourceLocation m_5478_(T entity) {
        return TextureAtlas.f_118259_;
    }
}
