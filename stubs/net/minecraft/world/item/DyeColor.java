// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

/**
 * The sixteen dye colours, ids 0..15 in declaration order, each with an RGB colour.
 */
public enum DyeColor {
    WHITE(0xF9FFFE),
    ORANGE(0xF9801D),
    MAGENTA(0xC74EBD),
    LIGHT_BLUE(0x3AB3DA),
    YELLOW(0xFED83D),
    LIME(0x80C71F),
    PINK(0xF38BAA),
    GRAY(0x474F52),
    LIGHT_GRAY(0x9D9D97),
    CYAN(0x169C9C),
    PURPLE(0x8932B8),
    BLUE(0x3C44AA),
    BROWN(0x835432),
    GREEN(0x5E7C16),
    RED(0xB02E26),
    BLACK(0x1D1D21);

    private static final DyeColor[] BY_ID = values();
    private final int color;

    DyeColor(int color) {
        this.color = color;
    }

    /** The colour with the id, WHITE for an unknown id. */
    public static DyeColor m_41053_(int id) {
        return id >= 0 && id < BY_ID.length ? BY_ID[id] : WHITE;
    }

    public int m_41060_() {
        return ordinal();
    }

    /** RGB as 0xRRGGBB. */
    public int m_41071_() {
        return color;
    }

    /** Red, green and blue, each 0..1. */
    public float[] m_41068_() {
        // A new array each call; the host returns one stored array per colour.
        return new float[] {(color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F};
    }
}
