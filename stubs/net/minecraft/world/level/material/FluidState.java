// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.material;

/**
 * The fluid in a block: none, or water.
 */
public final class FluidState {
    public static final FluidState EMPTY = new FluidState(false, false);
    public static final FluidState WATER = new FluidState(true, true);

    private final boolean fluid;
    private final boolean source;

    private FluidState(boolean fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    public boolean isEmpty() {
        return !fluid;
    }
}
