// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

/**
 * Time helpers; the game runs 20 ticks a second.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** A uniform tick count between the two bounds given in seconds, both inclusive. */
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return new UniformInt(minSeconds * 20, maxSeconds * 20);
    }
}
