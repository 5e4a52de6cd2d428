/*
 * Implements a cannon as a boat-based entity with its own health, a cooldown counter, damage from
 * falls and long submersion, and dampened movement. Health lives in a synced float that setHealth
 * clamps to the range 0 to maxHealth. m_6469_ takes a third of each hit, and both m_6469_ and
 * m_8119_ call die once health reaches zero off the m_5776_ side; die spawns particles, plays a
 * sound and removes the entity. Several inherited boat setters and getters are pinned to fixed
 * values, the cannon seats one passenger, and health and cooldown are saved under the Health and
 * Cooldown keys before the superclass data.
 */
package com.galsato.onepiece.entity.cannon;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Cannon extends Boat {

    /**
     * Counted down by one each m_8119_ call while above zero, and saved with the entity.
     */
    public float cooldown;
    /**
     * Counts consecutive ticks in which m_5842_ is true and resets to zero as soon as it is false;
     * it is not saved.
     */
    private int inWaterTick;

    public Cannon(EntityType<? extends Cannon> p_38290_, Level p_38291_) {
        super(p_38290_, p_38291_);
    }
    
    /**
     * Synced float holding current health; maxHealth is registered as its start value in m_8097_.
     */
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(Cannon.class, EntityDataSerializers.f_135029_);
        
    /**
     * Public, static and non-final, so one assignment changes the start value and the clamp bound
     * for every cannon.
     */
    public static float maxHealth = 40;
    
    public boolean m_6087_() {
        return !this.m_213877_();
     }

     public Direction m_6374_() {
        return this.m_6350_().m_122427_();
     }
 
 
 
     @Override
     public void m_38311_(float p_38312_) {
       // Pinned overrides: whatever argument arrives, the superclass receives 0, 0 and 1, and the
       // matching getters return the same constants.
       super.m_38311_(0);
     }
     @Override
     public float m_38384_() {
        return 0;
     }
 
     @Override
     public void m_38354_(int p_38356_) {
       super.m_38354_(0);
     }
     @Override
     public int m_38385_() {
       return 0;
     }
 
     @Override
     public void m_38362_(int p_38364_) {
       super.m_38362_(1);
     }
     @Override
     public int m_38386_() {
       return 1;
     }

     @Override
     public boolean m_6469_(DamageSource p_38328_, float p_38329_) {
        // On the side where m_5776_() is true, the hit is ignored.
        if (m_9236_().m_5776_()) {
           return false;
        }
        else {
            // Only a third of the incoming amount is applied: a 12-point hit removes 4 health, so
            // full health of 40 needs 120 points in total.
            float damage = p_38329_ / 3;

           if (damage > 0 && !this.m_6673_(p_38328_)) {
              setHealth(getHealth() - damage);
  
              this.playHurtSound(p_38328_);
  
              // die runs in the same call once health is at zero; setHealth's clamp keeps the
              // value from going below zero.
              if (getHealth() <= 0) {
                 this.die();
              }
  
              this.m_5834_();
              return false;
           }
           
           if (this.m_6673_(p_38328_)) {
              return false;
           }
           else {
              this.m_5834_();
              return false;
           }
        }
     }

     protected int m_213801_() {
        return 1;
     }

     protected void m_7840_(double p_38342_, boolean p_38343_, BlockState p_38344_, BlockPos p_38345_) {
       // When p_38343_ is true and f_19789_ has built up, the block receives the fall and a game
       // event is emitted at the cannon's position. Above 5, the cannon also hurts itself by the
       // whole f_19789_: a value of 9 deals 9, which m_6469_ cuts to 3 health.
       if (p_38343_) {
          if (this.f_19789_ > 0.0F) {
                  p_38344_.m_60734_().m_142072_(this.m_9236_(), p_38344_, p_38345_, this, this.f_19789_);
                  this.m_9236_().m_214171_(GameEvent.f_157770_, this.m_20182_(), 
                  GameEvent.Context.m_223719_(this, 
                  this.f_285638_.map((p_289669_) -> this.m_9236_().m_8055_(p_289669_)).orElse(p_38344_)));
             if (this.f_19789_ > 5.0f) { 
                  this.m_6469_(this.m_269291_().m_268989_(), this.f_19789_);
             
             }
  
             
          }
          this.m_183634_();
          
       } else if (p_38342_ < 0.0D) {
          // p_38342_ is negative here, so subtracting it grows f_19789_ with each downward step.
          this.f_19789_ -= (float)p_38342_;
       }
       
    }
 
     
     public void playHurtSound(DamageSource p_270951_) {
        SoundEvent soundevent = this.getHurtSound(p_270951_);
        
        if (soundevent != null) {
           this.m_5496_(soundevent, this.getSoundVolume(), this.getVoicePitch());
        }
     }
     
     public SoundEvent getHurtSound(DamageSource p_270553_) {
        return SoundEvents.f_11915_;
     }
 
    
     public SoundEvent getDeathSound() {
        return SoundEvents.f_11913_;
     }
     public float getSoundVolume() {
        return 1.0F;
     }
     
     public float getVoicePitch() {
        // Two m_188501_ draws are subtracted, scaled by 0.2 and centred on 1.0; if each draw lies
        // in [0, 1), the pitch lies within (0.8, 1.2).
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
     }
 
     public boolean m_6094_() {
        return false;
     }
 
     public void m_8119_() {
        super.m_8119_();
        
        if (cooldown > 0)
            cooldown--;

        if (getHealth() <= 0 && !m_9236_().m_5776_()) {
            die();
         } 
        
         if(!this.m_9236_().m_5776_()) {
            // sustained submersion slowly drowns the cannon
            if(this.m_5842_()) {
               ++this.inWaterTick;
            } else {
               this.inWaterTick = 0;
            }

            // After more than 100 ticks under water, each tick where f_19797_ is a multiple of 40
            // deals 1.0 from the m_269264_ source. m_6469_ cuts that to a third, so draining full
            // health takes 120 such hits.
            if(this.inWaterTick > 100 && this.f_19797_ % 40 == 0) {
               this.m_6469_(this.m_269291_().m_269264_(), 1.0F);
            }

           
         }
     }

     @Override
     public float m_38377_() {
        return super.m_38377_();
     }
 
     @Nullable
     public ItemStack m_142340_() {
        // Returns no item stack, as the @Nullable annotation allows, so callers must handle null.
        return null;
     }
     
 
     @Override
    public void m_20334_(double p_38346_, double p_38347_, double p_38348_) {
       // While m_20069_ is true, all three components are quartered and the vertical one flipped:
       // (0.4, 0.8, 0) becomes (0.1, -0.2, 0). Otherwise, if m_20096_ is false, only the
       // horizontal components are halved.
       if (this.m_20069_()) {
          p_38346_ /= 4.0D;
          p_38347_ = -p_38347_ / 4.0D;
          p_38348_ /= 4.0D;
       } else if (!this.m_20096_()) {
          p_38346_ /= 2.0D;
          p_38348_ /= 2.0D;
       }
       
       super.m_20334_(p_38346_, p_38347_, p_38348_);
    }

   

     /**
      * Removal happens only with health at zero off the m_5776_ side, and the cast to ServerLevel
      * relies on that same check.
      */
     private void die() {
         if (getHealth() <= 0 && !m_9236_().m_5776_()) {
            // i runs from 1 to 4, giving four particle calls, each with a count of 1 and zero
            // spread.
            for(int i = 1; i < 5; ++i) {
               ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123813_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), 1, 0.0D, 0.0D, 0.0D, (double)0.0F);   
           }
   
            this.m_20153_();
            this.m_146870_();

         }
         // The death sound sits outside the health check, but both callers reach die only with
         // health at or below zero; it plays at volume 0.1 and pitch 0.25.
         SoundEvent soundevent = this.getDeathSound();
         
         if (soundevent != null) {
             this.m_5496_(soundevent, 0.1F, 0.25F);
         }
     }

     
   
    @Override
    protected void m_8097_() {
       super.m_8097_();
      this.f_19804_.m_135372_(DATA_HEALTH_ID, maxHealth);
    }

   public float getHealth() {
      return this.f_19804_.m_135370_(DATA_HEALTH_ID);
   }

   public void setHealth(float p_38265_)
   {
      // Clamped on every write: setHealth(-5) stores 0, and setHealth(50) stores 40 with the
      // default maxHealth.
      this.f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(p_38265_, 0.0F, Cannon.maxHealth));
   }
    
         
    @Override
    protected void m_7378_(CompoundTag p_38317_) {
        // Health is overwritten only when the key is present; otherwise the maxHealth default from
        // m_8097_ stays.
        if (p_38317_.m_128441_("Health")) {
            this.setHealth(p_38317_.m_128457_("Health"));
         }

        if (p_38317_.m_128441_("Health")) {
            this.cooldown = p_38317_.m_128457_("Cooldown");
         }

     super.m_7378_(p_38317_);
   }

    @Override
    protected void m_7380_(CompoundTag p_38387_) {
       // Both keys are written before the superclass adds its own data.
       p_38387_.m_128350_("Health", this.getHealth());
       p_38387_.m_128350_("Cooldown", this.cooldown);
       super.m_7380_(p_38387_);
    }
    

    
    @Override
    public InteractionResult m_6096_(Player p_38330_, InteractionHand p_38331_) {
     // A player for whom m_36341_ is true, or an already occupied cannon (m_146895_ non-null),
     // gets PASS before any boarding attempt. Only where f_46443_ is false does m_20329_ run,
     // giving CONSUME on success.
     if (p_38330_.m_36341_()) {
        return InteractionResult.PASS;
     } else if (this.m_146895_() != null) {
        return InteractionResult.PASS;
     } else if (!this.m_9236_().f_46443_) {
        return p_38330_.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
     } else {
        return InteractionResult.SUCCESS;
     }
 }

 @Override
 protected Entity.MovementEmission m_142319_() {
 return Entity.MovementEmission.EVENTS;
 }

 @Override
 public double m_6048_() {
    // Lifts the rider 0.35 above the superclass value.
    return super.m_6048_() + 0.35f;
 }
 @Override
 public double m_6049_() {
    return super.m_6049_();
 }
 @Override
 protected float m_213802_() {
    return -1.01F;
 }


 


 
}
