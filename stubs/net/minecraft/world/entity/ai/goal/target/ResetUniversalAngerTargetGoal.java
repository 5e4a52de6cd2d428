// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Forgets an anger target that the mob can no longer reach. The host has no universal anger, so
 * it only clears targets that died.
 */
public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;

    /**
     * The alert flag is ignored, unlike the host.
     */
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() != null && !mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_6925_(null);
        mob.m_7870_(0);
        mob.m_6710_(null);
    }
}
