// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block;

/**
 * A turn about the vertical axis by quarter turns.
 */
public enum Rotation {
    NONE(0),
    CLOCKWISE_90(1),
    CLOCKWISE_180(2),
    COUNTERCLOCKWISE_90(3);

    private final int quarters;

    Rotation(int quarters) {
        this.quarters = quarters;
    }

    /** Turns a step of a circle of count steps. */
    public int m_55949_(int step, int count) {
        return Math.floorMod(step + count * quarters / 4, count);
    }
}
