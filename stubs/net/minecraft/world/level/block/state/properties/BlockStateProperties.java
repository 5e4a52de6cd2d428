// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /** Sixteen facing steps, 0 to 15. */
    public static final IntegerProperty f_61390_ = IntegerProperty.create("rotation", 0, 15);
}
