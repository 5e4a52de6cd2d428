// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.util;

import java.util.function.IntPredicate;

/**
 * Float and double maths helpers.
 */
public final class Mth {
    /** The square root of two. */
    public static final float f_13994_ = (float) Math.sqrt(2.0D);

    private Mth() {
    }

    public static float m_14031_(float radians) {
        // Exact here; the game's sine and cosine read a 65536-entry table, so results differ
        // slightly.
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** value limited to [min, max]. */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Linear interpolation from start (delta 0) to end (delta 1). */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** Moves value toward target by at most step, never past it. */
    public static float m_144920_(float value, float target, float step) {
        step = Math.abs(step);
        return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
    }

    /**
     * Binary search over [from, to) for a test that is false then true: the first index where it
     * holds, or to when it holds nowhere.
     */
    public static int m_14049_(int from, int to, IntPredicate test) {
        int lo = from;
        int hi = to;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (test.test(mid)) {
                hi = mid;
            } else {
                lo = mid + 1;
            }
        }
        return lo;
    }
}
