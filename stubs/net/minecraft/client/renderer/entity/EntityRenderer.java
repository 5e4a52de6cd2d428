// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws one kind of entity, with the pose stack at the entity's position. */
public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.f_114476_ = context.getEntityRenderDispatcher();
    }

    /** Block light (0 to 15) at the entity: a burning entity is lit fully; the stand-in level has no other light. */
    protected int m_6086_(T entity, BlockPos pos) {
        return entity.getRemainingFireTicks() > 0 ? 15 : 0;
    }

    /** Block light in the low half, full sky light in the high half, as the frame passes it on. */
    public int getPackedLight(T entity) {
        return m_6086_(entity, entity.m_20183_()) << 4 | 15 << 20;
    }

    public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) {
        return entity.m_6000_(camX, camY, camZ) && frustum.isVisible(entity.m_20191_().m_82377_(0.5, 0.5, 0.5));
    }

    /**
     * Empty here; the host's base render posts RenderNameTagEvent and may draw the tag.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
    }

    public abstract ResourceLocation m_5478_(T entity);
}
