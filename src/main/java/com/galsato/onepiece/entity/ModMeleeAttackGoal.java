package com.galsato.onepiece.entity;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Melee goal of the mod's mobs: walks the mob to its target and hits it with m_7327_ when in
 * reach, at most once per attack interval.
 */
public class ModMeleeAttackGoal extends Goal {
    /**
     * Ticks between hits: 20 ticks is one second.
     */
    private static final int ATTACK_INTERVAL = 20;
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;

    public ModMeleeAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
        // Claims movement and looking, so other goals that need those flags cannot run alongside
        // it.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        // Starts only for a target that exists and passes m_6084_.
        return target != null && target.m_6084_();
    }

    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        // Without the follow flag the chase ends once the mob has walked its path.
        return this.followingTargetEvenIfNotSeen || !this.mob.m_21573_().isDone();
    }

    public void m_8056_() {
        this.mob.m_21573_().moveTo(this.mob.m_5448_(), this.speedModifier);
        this.mob.setAggressive(true);
        // Both counters start at 0, so the first tick renews the path and may strike at once.
        this.ticksUntilNextPathRecalculation = 0;
        this.ticksUntilNextAttack = 0;
    }

    public void m_8041_() {
        this.mob.setAggressive(false);
        this.mob.m_21573_().m_26573_();
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            // The target can be cleared between checks; this tick then does nothing.
            return;
        }
        this.mob.m_21563_().m_148051_(target);
        // The path is renewed every 4 ticks, so a moving target is followed.
        if (--this.ticksUntilNextPathRecalculation <= 0) {
            this.ticksUntilNextPathRecalculation = 4;
            this.mob.m_21573_().moveTo(target, this.speedModifier);
        }
        // Clamped at 0 so the counter cannot run negative while the target is out of reach.
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        // The left side is compared against getAttackReachSqr, a squared reach.
        if (this.ticksUntilNextAttack <= 0 && this.mob.m_262793_(target) <= this.getAttackReachSqr(target)) {
            // The wait restarts only when a hit lands, not on each tick spent out of reach.
            this.ticksUntilNextAttack = m_186073_(ATTACK_INTERVAL);
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_7327_(target);
        }
    }

    /**
     * Reach grows with both widths: twice the mob's width, squared, plus the target's width: 2.04
     * for two 0.6 wide mobs.
     */
    protected double getAttackReachSqr(LivingEntity pTarget) {
        return this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + pTarget.m_20205_();
    }
}
