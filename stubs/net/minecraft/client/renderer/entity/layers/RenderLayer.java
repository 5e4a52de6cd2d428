// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** Drawn over its renderer's model, after it, with the model already posed. */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) {
        this.renderer = renderer;
    }

    public M m_117386_() {
        return renderer.getModel();
    }

    public abstract void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);

    /** Draws the posed model again with another texture, tinted by the colour (0 to 1 a channel). */
    protected static <T extends LivingEntity> void m_117376_(EntityModel<T> model, ResourceLocation texture, PoseStack poseStack,
            MultiBufferSource buffers, int light, T entity, float red, float green, float blue) {
        // The entity is ignored here and no overlay is applied; the host takes the hurt-flash
        // overlay from the entity.
        model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110446_(texture)), light, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}
