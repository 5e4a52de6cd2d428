// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.material;

/**
 * The fluid in a block; this world holds none.
 */
public final class FluidState {
    public static final FluidState EMPTY = new FluidState();

    private FluidState() {
    }

    /**
     * Always true here; in the game only an empty fluid is.
     */
    public boolean isEmpty() {
        return true;
    }
}
