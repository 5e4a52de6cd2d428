// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.util;

/**
 * Packed 32-bit colours.
 */
public final class FastColor {
    private FastColor() {
    }

    /** Alpha, blue, green, red from the high byte to the low one. */
    public static final class ABGR32 {
        private ABGR32() {
        }

        public static int m_266248_(int alpha, int blue, int green, int red) {
            return (alpha & 255) << 24 | (blue & 255) << 16 | (green & 255) << 8 | red & 255;
        }
    }
}
