// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * An int drawn uniformly from [min, max], both inclusive.
 */
public class UniformInt {
    private final int min;
    private final int max;

    public UniformInt(int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("max " + max + " < min " + min);
        }
        this.min = min;
        this.max = max;
    }

    public int m_214085_(RandomSource random) {
        return min + random.m_188503_(max - min + 1);
    }

    @Override
    public String toString() {
        return "[" + min + "-" + max + "]";
    }
}
