/*
 * Makes a mob retaliate against whoever last hurt it, and can rally nearby Humans. m_8036_ fires
 * once per new hurt timestamp, unless the attacker is ignored or fails the targeting conditions.
 * m_8056_ then targets the attacker and records the timestamp. When setAlertOthers was called, it
 * also runs alertOthers, which targets the attacker for faction-0 Humans in range that are idle
 * and not excluded.
 */
package com.galsato.onepiece.entity.alvida;

import com.galsato.onepiece.entity.human.Human;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;

public class AlvidaHurtByTargetGoal extends TargetGoal {
   private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
   private static final int ALERT_RANGE_Y = 10;
   private boolean alertSameType;
   /**
    * The hurt timestamp already acted on. Comparing it with the mob's current one means a single
    * hit starts the goal only once.
    */
   private int timestamp;
   /**
    * Attackers whose class is assignable to any entry are ignored, so subclasses of a listed class
    * count too.
    */
   private final Class<?>[] toIgnoreDamage;
   @Nullable
   private Class<?>[] toIgnoreAlert;

   public AlvidaHurtByTargetGoal(PathfinderMob p_26011_, Class<?>... p_26012_) {
      super(p_26011_, true);
      this.toIgnoreDamage = p_26012_;
      this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
   }

   public boolean m_8036_() {
      int hurtTimestamp = this.f_26135_.m_21213_();
      LivingEntity livingentity = this.f_26135_.m_21188_();
      if (hurtTimestamp != this.timestamp && livingentity != null) {
         // Attackers of the checked entity type are not retaliated against while the checked game
         // rule is enabled.
         if (livingentity.m_6095_() == EntityType.f_20532_ && this.f_26135_.m_9236_().m_46469_().m_46207_(GameRules.f_46127_)) {
            return false;
         } else {
            for(Class<?> oclass : this.toIgnoreDamage) {
               if (oclass.isAssignableFrom(livingentity.getClass())) {
                  return false;
               }
            }

            return this.m_26150_(livingentity, HURT_BY_TARGETING);
         }
      } else {
         return false;
      }
   }

   /**
    * Calling this with no classes gives an empty array rather than null, so no Human is excluded
    * by class. Returns this so it can be chained at goal registration.
    */
   public AlvidaHurtByTargetGoal setAlertOthers(Class<?>... p_26030_) {
      this.alertSameType = true;
      this.toIgnoreAlert = p_26030_;
      return this;
   }

   /**
    * Order matters: the timestamp is stored before alerting, and super.m_8056_ runs last. The
    * attacker stays the target for up to 300 ticks while unseen.
    */
   public void m_8056_() {
      this.f_26135_.m_6710_(this.f_26135_.m_21188_());
      this.f_26137_ = this.f_26135_.m_5448_();
      this.timestamp = this.f_26135_.m_21213_();
      this.f_26138_ = 300;
      if (this.alertSameType) {
         this.alertOthers();
      }

      super.m_8056_();
   }

   protected void alertOthers() {
      // For example, a follow range of 16 gives a box 32 wide, 20 tall and 32 deep, centred on the
      // mob.
      double followRange = this.m_7623_();
      // Horizontal reach is the follow range; vertical reach is fixed at ALERT_RANGE_Y, 10
      // blocks.
      AABB aabb = AABB.m_82333_(this.f_26135_.m_20182_()).m_82377_(followRange, ALERT_RANGE_Y, followRange);
      List<? extends Mob> list = this.f_26135_.m_9236_().m_6443_(Human.class, aabb, EntitySelector.f_20408_);
      Iterator iterator = list.iterator();

      while(true) {
         while(true) {
            Mob mob;
            // Skips the mob itself and mobs that already have a target. It also skips mobs with an
            // owner different from this tamable mob's owner, and mobs allied with the attacker.
            do {
               do {
                  do {
                     do {
                        if (!iterator.hasNext()) {
                           return;
                        }

                        mob = (Mob)iterator.next();
                     } while(this.f_26135_ == mob);
                  } while(mob.m_5448_() != null);
               } while(this.f_26135_ instanceof TamableAnimal && ((TamableAnimal)this.f_26135_).m_269323_() != ((TamableAnimal)mob).m_269323_());
            } while(mob.m_7307_(this.f_26135_.m_21188_()));

             // Without an ignore list every candidate is skipped. This only happens when
             // setAlertOthers was never called, and alertOthers then does not run anyway.
             if(this.toIgnoreAlert == null) continue;

               boolean ignored = false;
               for(Class<?> oclass : this.toIgnoreAlert) {
                  // Uses exact class equality, so a subclass of a listed class is still alerted.
                  if (mob.getClass() == oclass) {
                     ignored = true;
                     break;
                  }
               }

               if(mob instanceof Human human){
                   // Only Humans with faction 0 whose class is not on the ignore list are alerted.
                   if(human.getFaction()== 0 && !ignored) {
                       alertOther(mob, this.f_26135_.m_21188_());
                       System.out.println(mob + " - " + this.f_26135_.m_21188_());
                   }
               }

         }
      }
   }

   /**
    * Overridable hook; by default it only sets the alerted mob's target to the attacker.
    */
   protected void alertOther(Mob p_26033_, LivingEntity p_26034_) {
      p_26033_.m_6710_(p_26034_);
   }
}
