// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Matches the states of one block.
 */
public class BlockStatePredicate implements Predicate<BlockState> {
    private final Block block;

    private BlockStatePredicate(Block block) {
        this.block = block;
    }

    public static BlockStatePredicate m_61287_(Block block) {
        return new BlockStatePredicate(block);
    }

    @Override
    public boolean test(@Nullable BlockState state) {
        return state != null && state.m_60734_() == block;
    }
}
