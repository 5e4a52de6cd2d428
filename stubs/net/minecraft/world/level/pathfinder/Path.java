// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * A way to a target block; the host walks it in a straight line.
 */
public class Path {
    private final BlockPos target;

    public Path(BlockPos target) {
        this.target = target;
    }

    public BlockPos m_77406_() {
        return target;
    }
}
