// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A position in a level and the block state there.
 */
public class BlockInWorld {
    private final LevelReader level;
    private final BlockPos pos;

    public BlockInWorld(LevelReader level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /**
     * Read afresh on each call; the game caches it.
     */
    public BlockState m_61168_() {
        return level.m_8055_(pos);
    }

    public BlockPos m_61176_() {
        return pos;
    }

    /** Tests the state at the position. */
    public static Predicate<BlockInWorld> m_61169_(Predicate<BlockState> state) {
        return block -> block != null && state.test(block.m_61168_());
    }
}
