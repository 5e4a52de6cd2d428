// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.material;

/**
 * The colour a block shows on a map.
 */
public class MapColor {
    public static final MapColor f_283824_ = new MapColor(0x007C00);
    public static final MapColor f_283825_ = new MapColor(0x8F7748);

    /** 0xRRGGBB. */
    public final int f_283871_;

    public MapColor(int color) {
        this.f_283871_ = color;
    }
}
