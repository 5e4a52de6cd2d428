// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;

/**
 * A box of block predicates: width (columns, left to right), height (rows, top to bottom) and depth
 * (aisles, front to back). Found in any of the 24 orientations a front and an up direction give.
 */
public class BlockPattern {
    private final Predicate<BlockInWorld>[][][] cells;
    private final int depth;
    private final int height;
    private final int width;

    BlockPattern(Predicate<BlockInWorld>[][][] cells) {
        this.cells = cells;
        this.depth = cells.length;
        this.height = cells[0].length;
        this.width = cells[0][0].length;
    }

    /**
     * The first placement of the pattern, in any orientation, that covers the position; null if
     * there is none.
     */
    @Nullable
    public BlockPatternMatch m_61184_(LevelReader level, BlockPos pos) {
        for (Direction forwards : Direction.values()) {
            for (Direction up : Direction.values()) {
                if (up == forwards || up == forwards.getOpposite()) {
                    continue;
                }
                for (int i = 0; i < width; i++) {
                    for (int j = 0; j < height; j++) {
                        for (int k = 0; k < depth; k++) {
                            BlockPatternMatch match = new BlockPatternMatch(level, pos, forwards, up, width, height, depth);
                            BlockPos cell = match.m_61229_(i, j, k).m_61176_();
                            BlockPos origin = new BlockPos(2 * pos.m_123341_() - cell.m_123341_(),
                                    2 * pos.m_123342_() - cell.m_123342_(), 2 * pos.m_123343_() - cell.m_123343_());
                            match = new BlockPatternMatch(level, origin, forwards, up, width, height, depth);
                            if (matches(match)) {
                                return match;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(BlockPatternMatch match) {
        for (int k = 0; k < depth; k++) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    if (!cells[k][j][i].test(match.m_61229_(i, j, k))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Where a pattern was found: its top left front corner and its orientation.
     */
    public static class BlockPatternMatch {
        private final LevelReader level;
        private final BlockPos origin;
        private final int[] right;
        private final int[] down;
        private final int[] back;
        private final int width;
        private final int height;

        BlockPatternMatch(LevelReader level, BlockPos origin, Direction forwards, Direction up, int width, int height, int depth) {
            this.level = level;
            this.origin = origin;
            int[] f = {forwards.getStepX(), forwards.getStepY(), forwards.getStepZ()};
            int[] u = {up.getStepX(), up.getStepY(), up.getStepZ()};
            this.right = new int[] {f[1] * u[2] - f[2] * u[1], f[2] * u[0] - f[0] * u[2], f[0] * u[1] - f[1] * u[0]};
            this.down = new int[] {-u[0], -u[1], -u[2]};
            this.back = new int[] {-f[0], -f[1], -f[2]};
            this.width = width;
            this.height = height;
        }

        /** The block at column i, row j (from the top) and aisle k of the pattern. */
        public BlockInWorld m_61229_(int i, int j, int k) {
            return new BlockInWorld(level, new BlockPos(
                    origin.m_123341_() + i * right[0] + j * down[0] + k * back[0],
                    origin.m_123342_() + i * right[1] + j * down[1] + k * back[1],
                    origin.m_123343_() + i * right[2] + j * down[2] + k * back[2]));
        }

        public int m_155970_() {
            return width;
        }

        public int m_155971_() {
            return height;
        }
    }
}
