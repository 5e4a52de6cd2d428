// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/**
 * Now and then turns the head to a random direction for a moment.
 */
public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private double relX;
    private double relZ;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_217043_().m_188501_() < 0.02F;
    }

    @Override
    public boolean m_8045_() {
        return lookTime >= 0;
    }

    @Override
    public void m_8056_() {
        double angle = Math.PI * 2 * mob.m_217043_().m_188501_();
        relX = Math.cos(angle);
        relZ = Math.sin(angle);
        lookTime = 20 + mob.m_217043_().m_188503_(20);
    }

    @Override
    public void m_8037_() {
        lookTime--;
        mob.m_21563_().m_24946_(mob.m_20185_() + relX, mob.m_20188_(), mob.m_20189_() + relZ);
    }
}
