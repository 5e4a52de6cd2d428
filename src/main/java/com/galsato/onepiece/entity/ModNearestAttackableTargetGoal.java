/*
 * Target-selection goal that picks the nearest matching living entity within follow range. m_8036_
 * checks only on some calls, then findTarget stores a candidate in target; m_8056_ later hands
 * that candidate to the mob and broadcasts entity event 10, throttled through pointAtTargetTick.
 * Player target types use the level's player search; other types scan an area box first.
 */
package com.galsato.onepiece.entity;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class ModNearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private static final int DEFAULT_RANDOM_INTERVAL = 10;
    protected final Class<T> targetType;
    protected final int randomInterval;
    @Nullable
    protected LivingEntity target;
    protected TargetingConditions targetConditions;
    /**
     * Mob tick count after which event 10 may be sent again; starts at 0 so the first start sends
     * it.
     */
    public int pointAtTargetTick;

    public ModNearestAttackableTargetGoal(Mob pMob, Class<T> pTargetType, boolean pMustSee) {
        // DEFAULT_RANDOM_INTERVAL is passed as the raw interval and rescaled by m_186073_ before use.
        this(pMob, pTargetType, DEFAULT_RANDOM_INTERVAL, pMustSee, false, null);
    }

    public ModNearestAttackableTargetGoal(Mob pMob, Class<T> pTargetType, boolean pMustSee, Predicate<LivingEntity> pTargetPredicate) {
        this(pMob, pTargetType, DEFAULT_RANDOM_INTERVAL, pMustSee, false, pTargetPredicate);
    }

    public ModNearestAttackableTargetGoal(Mob pMob, Class<T> pTargetType, boolean pMustSee, boolean pMustReach) {
        this(pMob, pTargetType, DEFAULT_RANDOM_INTERVAL, pMustSee, pMustReach, null);
    }

    public ModNearestAttackableTargetGoal(Mob pMob, Class<T> pTargetType, int pRandomInterval, boolean pMustSee, boolean pMustReach, @Nullable Predicate<LivingEntity> pTargetPredicate) {
        super(pMob, pMustSee, pMustReach);
        this.targetType = pTargetType;
        // The raw interval is rescaled once here and used as the random roll bound in m_8036_.
        this.randomInterval = m_186073_(pRandomInterval);
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        // Range comes from m_7623_; a null predicate is passed on as given.
        this.targetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(pTargetPredicate);
    }

    public boolean m_8036_() {
        // With a positive interval only a roll of 0 goes on to search, so an interval of 10
        // searches on about one call in ten.
        if (this.randomInterval > 0 && this.f_26135_.m_217043_().m_188503_(this.randomInterval) != 0) {
            return false;
        } else {
            this.findTarget();
            // Usable only when a target was found.
            return this.target != null;
        }
    }

    protected AABB getTargetSearchArea(double pTargetDistance) {
        // Box grows by the given distance on both horizontal axes but only 4 blocks up and down.
        return this.f_26135_.m_20191_().m_82377_(pTargetDistance, 4.0D, pTargetDistance);
    }

    protected void findTarget() {
        // Non-player types gather all entities of that class in the box with an accept-all filter,
        // then pick the nearest one meeting targetConditions, measured from the mob's position.
        if (this.targetType != Player.class && this.targetType != ServerPlayer.class) {
            this.target = this.f_26135_.m_9236_().m_45982_(this.f_26135_.m_9236_().m_6443_(this.targetType, this.getTargetSearchArea(this.m_7623_()), (candidate) -> {
                return true;
            }), this.targetConditions, this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_());
        } else {
            this.target = this.f_26135_.m_9236_().m_45949_(this.targetConditions, this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_());
        }

    }

    @Override
    public void m_8056_() {
        // Hands the found target to the mob before the base start logic runs.
        this.f_26135_.m_6710_(this.target);
        // Broadcast entity event 10 at most once every 20 ticks
        if(this.pointAtTargetTick < this.f_26135_.f_19797_) {
            this.f_26135_.m_9236_().m_7605_(this.f_26135_, (byte) 10);
            this.pointAtTargetTick = this.f_26135_.f_19797_ + 20;
        }

        super.m_8056_();
    }

    /**
     * Stores a candidate only; the mob takes it over at the next m_8056_.
     */
    public void setTarget(@Nullable LivingEntity pTarget) {
        this.target = pTarget;
    }
}
