// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/**
 * Keeps the mob swimming up while it is in water.
 */
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        // The host also floats in lava.
        return mob.m_20069_();
    }

    @Override
    public void m_8037_() {
        if (mob.m_217043_().m_188501_() < 0.8F) {
            mob.m_20256_(mob.m_20184_().add(0.0, 0.04, 0.0));
        }
    }
}
