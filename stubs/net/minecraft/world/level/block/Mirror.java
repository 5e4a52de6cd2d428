// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block;

/**
 * A flip across a vertical plane: LEFT_RIGHT swaps north and south, FRONT_BACK east and west.
 */
public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    /** Mirrors a step of a circle of count steps, step 0 facing south. */
    public int m_54843_(int step, int count) {
        return switch (this) {
            case NONE -> step;
            case LEFT_RIGHT -> Math.floorMod(count / 2 - step, count);
            case FRONT_BACK -> Math.floorMod(-step, count);
        };
    }
}
