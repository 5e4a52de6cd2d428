// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import java.util.function.Consumer;

/** Tracks how long an animation has played, in milliseconds; one tick is 50 ms. */
public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;

    private long lastTime = STOPPED;
    private long accumulatedTime;

    /** Starts (or restarts) playing at the given tick. */
    public void m_216977_(int tick) {
        lastTime = tick * 50L;
        accumulatedTime = 0L;
    }

    /** Advances the played time to the given age, at the given speed. */
    public void m_216974_(float ageInTicks, float speed) {
        if (isStarted()) {
            long now = (long) (ageInTicks * 50.0F);
            accumulatedTime += (long) ((now - lastTime) * speed);
            lastTime = now;
        }
    }

    public void m_216979_(Consumer<AnimationState> action) {
        if (isStarted()) {
            action.accept(this);
        }
    }

    public long m_216981_() {
        return accumulatedTime;
    }

    public boolean isStarted() {
        return lastTime != STOPPED;
    }
}
