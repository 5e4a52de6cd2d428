// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.util;

import java.util.Random;

/**
 * A source of random numbers.
 */
public interface RandomSource {
    /** An int in [0, bound); bound must be positive. */
    int m_188503_(int bound);

    /** A float in [0, 1). */
    float m_188501_();

    /** A normally distributed double, mean 0, deviation 1. */
    double m_188583_();

    static RandomSource create() {
        return of(new Random());
    }

    static RandomSource create(long seed) {
        return of(new Random(seed));
    }

    private static RandomSource of(Random random) {
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public double m_188583_() {
                return random.nextGaussian();
            }
        };
    }
}
