// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;

/** Holds the renderer of each block entity type and draws block entities through them. */
public class BlockEntityRenderDispatcher {
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.get(blockEntity.m_58903_());
    }

    /** Draws a block entity with no place in a level (an item's look) at the pose; false when it has no renderer. */
    public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer != null) {
            renderer.m_6922_(blockEntity, 0.0F, poseStack, buffers, light, overlay);
        }
        return renderer != null;
    }

    /** Draws a block entity of the level at its block, seen from the camera, fully lit. */
    public <E extends BlockEntity> boolean render(E blockEntity, float partialTick, Vec3 camera, PoseStack poseStack, MultiBufferSource buffers) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer != null) {
            BlockPos pos = blockEntity.m_58899_();
            poseStack.m_85836_();
            poseStack.m_85837_(pos.m_123341_() - camera.f_82479_, pos.m_123342_() - camera.f_82480_, pos.m_123343_() - camera.f_82481_);
            // Always full light at any distance, unlike the host, which reads the level's light
            // and checks the renderer's view distance.
            renderer.m_6922_(blockEntity, partialTick, poseStack, buffers, 15 << 4 | 15 << 20, OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }
        return renderer != null;
    }
}
