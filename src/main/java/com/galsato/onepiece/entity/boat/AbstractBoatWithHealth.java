/*
 * Chest boat with its own synced health, clamped to [0, maxHealth]. On the server, m_6469_ lowers
 * that health instead of the base wobble damage, whose values are pinned to constants. At zero
 * health, die spawns particles, ejects passengers, removes the boat and drops blocks. Falls of
 * more than 5 blocks also cost health, equal to the fall distance. Health and a per-tick
 * countdown, cooldown, are saved to NBT; subclasses supply the passenger limit.
 */
package com.galsato.onepiece.entity.boat;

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
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class AbstractBoatWithHealth extends ChestBoat {

    /**
     * Decreases by 1 each tick while positive and is saved under "Cooldown". Nothing in this class
     * reads it for gameplay.
     */
    public float cooldown;

    public AbstractBoatWithHealth(EntityType<? extends AbstractBoatWithHealth> p_219811_, Level p_219812_) {
        super((EntityType) p_219811_, p_219812_);
    }
    /**
     * Used as the boat's maximum passenger count.
     */
    public abstract int maxPassengers();

    /**
     * Starts at maxHealth in m_8097_; all reads and writes go through getHealth and setHealth.
     */
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(AbstractBoatWithHealth.class, EntityDataSerializers.f_135029_);
    /**
     * Static and mutable, so it is shared by every subclass instance. Changing it shifts the clamp
     * ceiling for all boats and the starting health of new ones.
     */
    public static float maxHealth = 40.0F;

    @Override
    protected int m_213801_() {
        return maxPassengers();
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    @Override
    public Direction m_6374_() {
        return m_6350_().m_122427_();
    }

    @Override
    public void m_38311_(float p_219838_) {
        // the given value is ignored
        super.m_38311_(0.0F);
    }

    @Override
    public float m_38384_() {
        return 0.0F;
    }

    @Override
    public void m_38354_(int p_219842_) {
        // the given value is ignored
        super.m_38354_(0);
    }

    @Override
    public int m_38385_() {
        return 0;
    }

    @Override
    public void m_38362_(int p_219840_) {
        // the given value is ignored
        super.m_38362_(1);
    }

    @Override
    public int m_38386_() {
        return 1;
    }

    /**
     * Server-only; positive damage it is not invulnerable to lowers synced health and may destroy
     * the boat. Always returns false, even when damage was applied.
     */
    @Override
    public boolean m_6469_(DamageSource damageSource, float p_219823_) {
        if (this.m_9236_().m_5776_()) {
            return false;
        } else {

            float damage = p_219823_;

            // For example, a 15-damage hit on 40 health leaves 25. A 50-damage hit clamps health
            // to 0, which triggers die.
            if (damage > 0 && !m_6673_(damageSource)) {
                this.setHealth(this.getHealth() - damage);
                this.playHurtSound(damageSource);
                if (this.getHealth() <= 0.0F) {
                    this.die();
                }
                this.m_5834_();
                return false;

            } else if (m_6673_(damageSource)) {
                return false;
            } else {
                this.m_5834_();
                return false;
            }
        }
    }

    /**
     * Runs only on the server with the checked drop game rule on. It spawns 8 items of one block
     * and 1 of another at the boat.
     */
    public void dropItems() {
        if (!this.m_9236_().m_5776_() && this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {

            for (int i = 0; i < 8; ++i) {
                this.m_19998_(Blocks.f_50705_);
            }

            this.m_19998_(Blocks.f_49999_);

        }

    }

    @Override
    protected void m_7840_(double p_38371_, boolean p_38372_, BlockState p_38373_, BlockPos p_38374_) {
        if (p_38372_) {
            if (this.f_19789_ > 3.0F) {
                p_38373_.m_60734_().m_142072_(this.m_9236_(), p_38373_, p_38374_, this, this.f_19789_);
                this.m_9236_().m_214171_(GameEvent.f_157770_, this.m_20182_(), GameEvent.Context.m_223719_(this, this.f_285638_.map((p_262260_) -> this.m_9236_().m_8055_(p_262260_)).orElse(p_38373_)));
                if (!this.m_20096_()) {
                    this.m_183634_();
                    return;
                }

                if (this.f_19789_ > 5) {
                    this.m_6469_(m_269291_().m_268989_(), this.f_19789_);
                }

            }

            this.m_183634_();
        } else if (!canBoatInFluid(this.m_9236_().m_6425_(this.m_20183_().m_7495_())) && p_38371_ < 0.0D) {
            this.f_19789_ -= (float) p_38371_;
        }

    }

    /**
     * Plays the {@link #getHurtSound(DamageSource) hurt sound} for the given damage source.
     */
    public void playHurtSound(DamageSource p_219829_) {
        SoundEvent soundevent = this.getHurtSound(p_219829_);
        if (soundevent != null) {
            this.m_5496_(soundevent, this.getSoundVolume(), this.getVoicePitch());
        }

    }

    /**
     * Gets the sound played when this boat is hurt.
     */
    public SoundEvent getHurtSound(DamageSource p_219833_) {
        return SoundEvents.f_11915_;
    }

    /**
     * Gets the sound played when this boat is destroyed.
     */
    public SoundEvent getDeathSound() {
        return SoundEvents.f_11917_;
    }

    /**
     * Gets the volume of the sound this entity makes.
     */
    public float getSoundVolume() {
        return 1.0F;
    }

    /**
     * Gets the pitch of the sounds this entity makes.
     */
    public float getVoicePitch() {
        // Each random float is in [0, 1), so their difference is in (-1, 1). The pitch therefore
        // lies between 0.8 and 1.2, clustered around 1.0.
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public void m_8119_() {


        // The base tick runs first, then the cooldown countdown. The zero-health check also
        // catches health lowered through setHealth without m_6469_.
        super.m_8119_();


            if (cooldown > 0.0f) {

            cooldown -= 1.0f;

        }

        if (this.getHealth() <= 0 && !m_9236_().m_5776_()) {
            this.die();
        }
    }



    @Override
    public float m_38377_() {
        return super.m_38377_();
    }

    /**
     * Returns no item, so picking the boat yields nothing.
     */
    @Nullable
    public ItemStack m_142340_() {
        return null;
    }


    @Override
    public void m_20334_(double x, double y, double z) {
        // Every velocity set on the boat is scaled by 0.96, including those from inherited
        // movement code. For example, (1, 0.5, 0) is stored as (0.96, 0.48, 0).
        float velocityScale = (float)(0.96);
        super.m_20334_(x * (double)velocityScale, y * (double)velocityScale, z * (double)velocityScale);
    }

    /**
     * Both callers reach this only on the server with health at or below 0. The loop spawns 39
     * particles; passengers are ejected before the boat is removed, and drops spawn afterwards at
     * its position. The death sound plays on every call.
     */
    private void die() {

        if(this.getHealth() <= 0 && !m_9236_().m_5776_()){
            //break & drop item stuff
            for (int i = 1; i < 40; i++)
            {
                ((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123759_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }

            this.m_20153_();
            this.m_146870_();

            dropItems();

        }

        SoundEvent deathSound = getDeathSound();

        if (deathSound != null)
            this.m_5496_(deathSound, 1.0F, 1.0F);

    }


    @Override
    protected void m_8097_() {
        super.m_8097_();

        this.f_19804_.m_135372_(DATA_HEALTH_ID, maxHealth);

    }

    public float getHealth() {
        return this.f_19804_.m_135370_(DATA_HEALTH_ID);
    }

    public void setHealth(float health) {
        // For example, setHealth(-5) stores 0 and setHealth(100) stores maxHealth (40 by default).
        this.f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, maxHealth));
    }

    @Override
    protected void m_7378_(CompoundTag dataTag) {
        // A loaded health value is clamped like any other, so a saved value above the current
        // maxHealth is reduced to it.
        if (dataTag.m_128441_("Health")) {
            this.setHealth(dataTag.m_128457_("Health"));
        }
        if (dataTag.m_128441_("Health")) {
            cooldown = (dataTag.m_128457_("Cooldown"));
        }
        super.m_7378_(dataTag);
    }

    @Override
    protected void m_7380_(CompoundTag dataTag) {

        dataTag.m_128350_("Health", this.getHealth());
        dataTag.m_128350_("Cooldown",cooldown);
        super.m_7380_(dataTag);

    }

    @Override
    public InteractionResult m_6096_(Player p_38341_, InteractionHand p_38342_) {
        return super.m_6096_(p_38341_, p_38342_);
    }

    @Override
    protected Entity.MovementEmission m_142319_() {
        // The boat emits movement game events but no movement sounds.
        return Entity.MovementEmission.EVENTS;
    }

    @Override
    protected float m_213802_() {
        return 0.0f;
    }

    @Override
    public double m_6048_() {
        return super.m_6048_()+0.0D;
    }

    @Override
    public double m_6049_() {
        return super.m_6049_();
    }

}
