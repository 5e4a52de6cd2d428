/*
 * Defines a four-seat rowboat entity with a dyeable sail and custom seat and dismount placement.
 * The sail colour lives in one synced integer registered in m_8097_. It is read and written
 * through getSailColor and setSailColor, changed by using a dye item in m_6096_, and stored under
 * the SailColor key when saved and loaded. m_19956_ places a rider on a seat chosen by its index
 * in the passenger list and turns it with the boat through getDeltaRotation. m_7688_ searches for
 * a standing spot when a rider leaves.
 */
package com.galsato.onepiece.entity.boat.largerowboat;

import com.google.common.collect.Lists;
import com.google.common.collect.UnmodifiableIterator;
import com.galsato.onepiece.entity.boat.AbstractBoatWithHealth;
import com.galsato.onepiece.interfaces.IMount;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeRowBoat extends AbstractBoatWithHealth implements IMount {

    /**
     * Holds the sail's DyeColor as its integer id so the value travels through the entity's synced
     * data; the white default is registered in m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_SAIL_COLOR = SynchedEntityData.m_135353_(LargeRowBoat.class, EntityDataSerializers.f_135028_);
    public float animationsPos;
    public float animationsTick;


    public LargeRowBoat(EntityType<? extends AbstractBoatWithHealth> type, Level level) {
        super(type, level);
    }

    /**
     * The yaw the boat turned this tick, so riders turn with it.
     */
    @Override
    public float getDeltaRotation() {
        return this.m_146908_() - this.f_19859_;
    }

    /**
     * Dye handling runs first. A dye of the colour already shown falls through to the superclass,
     * so only a real change of colour spends a dye.
     */
    public InteractionResult m_6096_(Player p_38330_, InteractionHand p_38331_) {
        ItemStack itemstack = p_38330_.m_21120_(p_38331_);
        Item item = itemstack.m_41720_();
  
            if (item instanceof DyeItem) {
                 DyeItem dyeitem = (DyeItem)item;
                 DyeColor dyecolor = dyeitem.m_41089_();
                    if (dyecolor != this.getSailColor()) {
                        this.setSailColor(dyecolor);
                        // Unless the player's f_35937_ flag is set, exactly one dye is taken from
                        // the held stack.
                        if (!p_38330_.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }
   
                        return InteractionResult.SUCCESS;
                    }
            }
        
   
        return super.m_6096_(p_38330_, p_38331_);
     }

        protected void m_8097_() {
           super.m_8097_();
           this.f_19804_.m_135372_(DATA_SAIL_COLOR, DyeColor.WHITE.m_41060_());
        }

        public DyeColor getSailColor() {
            // Turns the stored integer id back into a DyeColor through DyeColor.m_41053_.
            return DyeColor.m_41053_(this.f_19804_.m_135370_(DATA_SAIL_COLOR));
         }

         public void setSailColor(DyeColor p_41441_) {
            this.f_19804_.m_135381_(DATA_SAIL_COLOR, p_41441_.m_41060_());
         }

         public void m_7380_(CompoundTag p_38418_) {
            super.m_7380_(p_38418_);
            p_38418_.m_128344_("SailColor", (byte)this.getSailColor().m_41060_());
         }

         public void m_7378_(CompoundTag p_38415_) {
            super.m_7378_(p_38415_);
            // The colour is restored only when the m_128425_ check with 99 passes; otherwise the
            // white default from m_8097_ stays.
            if (p_38415_.m_128425_("SailColor", 99)) {
               this.setSailColor(DyeColor.m_41053_(p_38415_.m_128451_("SailColor")));
            }
         }

        public void m_8119_() {
           super.m_8119_();
           
           
        }

        @Override
        public int maxPassengers()
        {
            // Four seats, matching the index cases 0 to 3 handled in m_19956_.
            return 4;
        }

        @Override
        protected float m_213802_() {
           // Base along-hull seat offset read by m_19956_; seat index 3 uses its negation, +1.80.
           return -1.80F;
        }

        @Override
        public double m_6048_() {
           // Raises riders 0.65 above the superclass value; m_19956_ adds each passenger's own
           // m_6049_ to this.
           return super.m_6048_() + 0.65f;
        }

        @Override
       public Vec3 m_7688_(LivingEntity p_19619_) {
          // The sideways offset comes from m_19903_, given the boat's width times Mth.f_13994_,
          // the rider's width and the rider's m_146908_ angle.
          Vec3 vec3 = m_19903_((double)(this.m_20205_() * Mth.f_13994_), (double)p_19619_.m_20205_(), p_19619_.m_146908_());
          double d0 = this.m_20185_() + vec3.f_82479_;
          double d1 = this.m_20189_() + vec3.f_82481_;
          BlockPos blockpos = BlockPos.m_274561_(d0, this.m_20191_().f_82292_, d1);
          BlockPos blockpos1 = blockpos.m_7495_();
          // The spot search runs only when m_46801_ is false for the block under the target
          // column; otherwise the fallback below is used directly.
          if (!this.m_9236_().m_46801_(blockpos1)) {
             List<Vec3> list = Lists.newArrayList();
             // Heights from m_45573_ for the target block and the block below become candidates
             // only when DismountHelper.m_38439_ accepts them.
             double d2 = this.m_9236_().m_45573_(blockpos);
             if (DismountHelper.m_38439_(d2)) {
                list.add(new Vec3(d0, (double)blockpos.m_123342_() + d2, d1));
             }

             double d3 = this.m_9236_().m_45573_(blockpos1);
             if (DismountHelper.m_38439_(d3)) {
                list.add(new Vec3(d0, (double)blockpos1.m_123342_() + d3, d1));
             }

             UnmodifiableIterator unmodifiableiterator = p_19619_.m_7431_().iterator();

             // Poses form the outer loop, so each pose is tried against every candidate before the
             // next pose; the first fit sets the rider's pose and returns.
             while(unmodifiableiterator.hasNext()) {
                Pose pose = (Pose)unmodifiableiterator.next();

                for(Vec3 vec31 : list) {
                   if (DismountHelper.m_150279_(this.m_9236_(), vec31, p_19619_, pose)) {
                      p_19619_.m_20124_(pose);
                      return vec31;
                   }
                }
             }
          }

          // Fallback spot: one block along +x from the boat, at the f_82292_ height of its box.
          return new Vec3(this.m_20185_() + 1, this.m_20191_().f_82292_, this.m_20189_());
       }

       protected void m_19956_(Entity p_38395_, Entity.MoveFunction p_38396_) {
            if (this.m_20363_(p_38395_)) {
                // f is the sideways offset, f1 the along-hull offset and f2 the height. A lone
                // rider keeps the defaults of 0.9 sideways and -1.80 along, because the index
                // switch runs only with two or more riders.
                float f = 0.9f;
                float f1 = this.m_213802_();
                float f2 = (float)((this.m_213877_() ? (double)0.01F : this.m_6048_()) + p_38395_.m_6049_());
                if (this.m_20197_().size() > 1) {
                   // Seats by index: 0 keeps (along -1.80, side 0.9), 1 gets (-1.80, 0), 2 gets
                   // (-1.80, -0.9) and 3 gets (+1.80, 0). Animals also get +0.2 along, so an
                   // animal at index 2 sits at -1.60.
                   int i = this.m_20197_().indexOf(p_38395_);
                   if (i == 1) {
                      f = 0.0F;
                   }
                   else if (i == 2) {
                     f = -0.9f;
                   }
                   else if (i == 3) {
                        f = 0.0F;
                        f1 = -this.m_213802_();
                     }
  
                   if (p_38395_ instanceof Animal) {
                      f1 += 0.2F;
                   }
                }
                
                // Rotates (f1, 0, f) by the boat's m_146908_ angle, converted from degrees to
                // radians and less a quarter turn, so the seats follow the hull's heading before
                // being added to the boat's position.
                Vec3 vec3 = (new Vec3(f1, 0.0D, f)).m_82524_(-this.m_146908_() * ((float)Math.PI / 180F) - ((float)Math.PI / 2F));
                p_38396_.m_20372_(p_38395_, this.m_20185_() + vec3.f_82479_, this.m_20186_() + (double)f2, this.m_20189_() + vec3.f_82481_);
                // Adds the boat's turn for this tick, so riders keep their facing relative to the
                // hull.
                p_38395_.m_146922_(p_38395_.m_146908_() + this.getDeltaRotation());
                p_38395_.m_5616_(p_38395_.m_6080_() + this.getDeltaRotation());
                this.m_38321_(p_38395_);
                // Once every seat is taken, an animal rider's m_5618_ angle is set from its
                // f_20883_ field and its head angle is rewritten.
                if (p_38395_ instanceof Animal && this.m_20197_().size() == this.m_213801_()) {
                   int j = p_38395_.m_19879_() % 2 == 0 ? 0 : 0;
                   p_38395_.m_5618_(((Animal)p_38395_).f_20883_ + (float)j);
                   p_38395_.m_5616_(p_38395_.m_6080_() + (float)j);
                }
 
            }
            
        }

     }
