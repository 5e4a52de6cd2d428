// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the items that look like their block entity. The host's own such items are not part of the
 * stand-in, so by itself it draws nothing.
 */
public class BlockEntityWithoutLevelRenderer {
    public final BlockEntityRenderDispatcher f_172547_;

    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher) {
        this.f_172547_ = dispatcher;
    }

    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers,
            int light, int overlay) {
    }
}
