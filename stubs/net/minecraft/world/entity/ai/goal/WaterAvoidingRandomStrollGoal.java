// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Now and then walks to a random dry spot nearby.
 */
public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // The host does not check the target here and rolls one in 60, not 120.
        return mob.m_5448_() == null && mob.m_217043_().m_188503_(120) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().isDone();
    }

    @Override
    public void m_8056_() {
        for (int tries = 0; tries < 10; tries++) {
            double x = mob.m_20185_() + mob.m_217043_().m_188503_(21) - 10;
            double z = mob.m_20189_() + mob.m_217043_().m_188503_(21) - 10;
            if (!mob.m_9236_().m_46801_(BlockPos.m_274561_(x, mob.m_20186_(), z))) {
                mob.m_21573_().moveTo(x, mob.m_20186_(), z, speedModifier);
                return;
            }
        }
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }
}
