// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;

/**
 * Draws item stacks: the item of a block with a block entity through the
 * BlockEntityWithoutLevelRenderer, any other as one square of its picture on the block atlas.
 */
public class ItemRenderer {
    private final BlockEntityWithoutLevelRenderer blockEntityItems;

    public ItemRenderer(BlockEntityWithoutLevelRenderer blockEntityItems) {
        this.blockEntityItems = blockEntityItems;
    }

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
            MultiBufferSource buffers, @Nullable Level level, int seed) {
        // The level and seed are ignored here; the host uses them to choose the item's model.
        if (stack.m_41619_()) {
            return;
        }
        if (stack.m_41720_() instanceof BlockItem item && item.m_40614_() instanceof EntityBlock) {
            blockEntityItems.renderByItem(stack, context, poseStack, buffers, light, overlay);
            return;
        }
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110446_(TextureAtlas.f_118259_));
        PoseStack.Pose pose = poseStack.m_85850_();
        // A unit square centred on the origin, facing +Z.
        for (int k = 0; k < 4; k++) {
            float x = k == 1 || k == 2 ? 0.5F : -0.5F;
            float y = k < 2 ? -0.5F : 0.5F;
            consumer.m_252986_(pose.m_252922_(), x, y, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(x + 0.5F, 0.5F - y)
                    .m_86008_(overlay).m_85969_(light).m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F).m_5752_();
        }
    }
}
