// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/**
 * Placing a block: it goes into the clicked block if that is air, else next to it on the clicked
 * face.
 */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.getHand(), context.getHitResult());
    }

    @Override
    public BlockPos getClickedPos() {
        BlockPos clicked = super.getClickedPos();
        // Only air is replaced; the host replaces any replaceable block.
        return getLevel().m_8055_(clicked).m_60795_() ? clicked : clicked.relative(getClickedFace());
    }

    /** The placer's yaw in degrees. */
    public float m_7074_() {
        return getPlayer() == null ? 0.0F : getPlayer().m_146908_();
    }
}
