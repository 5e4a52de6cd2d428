/*
 * Bullet projectile that can carry a potion and extra mob effects, with a synced colour derived
 * from them. The colour lives in ID_EFFECT_COLOR, registered as -1 in m_8097_; -1 means no colour,
 * and both particle paths then spawn nothing. setEffectsFromItem, addEffect, updateColor,
 * setFixedColor and the ground timeout in m_8119_ all rewrite that value. m_7380_ and m_7378_
 * write and read potion, effects and fixed colour on a tag. doPostHurtEffects applies them to a
 * hit entity, and getPickupItem copies them onto the returned stack.
 */
package com.galsato.onepiece.entity.projectile.bullet;

import com.google.common.collect.Sets;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;

import java.util.Set;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class IronBullet extends AbstractBullet
{
    /**
     * Packed RGB colour used for particles, or -1 for none.
     */
    private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(IronBullet.class, EntityDataSerializers.f_135028_);
    /**
     * Potions.f_43598_ acts as the no-potion value, and all checks compare it with ==.
     */
    private Potion potion = Potions.f_43598_;
    private final Set<MobEffectInstance> effects = Sets.newHashSet();
    /**
     * True only after setFixedColor; the colour is then saved under Color and copied onto the
     * pickup item.
     */
    private boolean fixedColor;
    /**
     * Set only by the shooter constructor; the other constructors leave it at 0.
     */
    public int damageBonus;
    public IronBullet( final EntityType<? extends IronBullet>entityType, final Level level)
    {
        super(entityType, level);
    }

    public IronBullet(final Level level,final double x, final double y, final double z)
    {
        super(EntityInit.IRON_BULLET.get(), x, y, z, level);
    }

    public IronBullet(final Level level, final LivingEntity theLookingEntity,int damageBonus)
    {
          super(EntityInit.IRON_BULLET.get(), theLookingEntity, level);
          this.damageBonus = damageBonus;
    }

    public int getDamageBonus(){
        return damageBonus;
    }



    /**
     * Resets to no potion, no effects and colour -1 only for the IRON_BULLET item; any other stack
     * changes nothing.
     */
    public void setEffectsFromItem(ItemStack stack) {
        if (stack.m_150930_(ItemInit.IRON_BULLET.get())) {
            this.potion = Potions.f_43598_;
            this.effects.clear();
            this.f_19804_.m_135381_(ID_EFFECT_COLOR, -1);
        }

    }

    /**
     * Reads CustomPotionColor when it is a numeric tag (99 matches any number type); a missing tag
     * or missing compound gives -1.
     */
    public static int getCustomColor(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        return compoundtag != null && compoundtag.m_128425_("CustomPotionColor", 99) ? compoundtag.m_128451_("CustomPotionColor") : -1;
    }

    /**
     * Clears fixedColor, then rebuilds the colour from potion and effects, or uses -1 when both
     * are default.
     */
    private void updateColor() {
        this.fixedColor = false;
        if (this.potion == Potions.f_43598_ && this.effects.isEmpty()) {
            this.f_19804_.m_135381_(ID_EFFECT_COLOR, -1);
        } else {
            this.f_19804_.m_135381_(ID_EFFECT_COLOR, PotionUtils.m_43564_(PotionUtils.m_43561_(this.potion, this.effects)));
        }

    }

    /**
     * The set drops an effect equal to one already held; the colour is recomputed, but fixedColor
     * is left as it was.
     */
    public void addEffect(MobEffectInstance effect) {
        this.effects.add(effect);
        this.m_20088_().m_135381_(ID_EFFECT_COLOR, PotionUtils.m_43564_(PotionUtils.m_43561_(this.potion, this.effects)));
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_EFFECT_COLOR, -1);
    }

    /**
     * On the client, spawns one particle every 5 ticks while in ground and two per tick in flight.
     * On the server, clears potion and effects after 600 ground ticks, but only when custom
     * effects exist; a potion alone is kept.
     */
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            if (this.inGround) {
                if (this.inGroundTime % 5 == 0) {
                    this.makeParticle(1);
                }
            } else {
                this.makeParticle(2);
            }
        } else if (this.inGround && this.inGroundTime != 0 && !this.effects.isEmpty() && this.inGroundTime >= 600) {
                // Byte 0 is handled in m_7822_ as a burst of 20 particles.
                this.m_9236_().m_7605_(this, (byte)0);
                this.potion = Potions.f_43598_;
                this.effects.clear();
                this.f_19804_.m_135381_(ID_EFFECT_COLOR, -1);
        }

    }

    private void makeParticle(int particleCount) {
        int color = this.getColor();
        if (color != -1 && particleCount > 0) {
            // Splits 0xRRGGBB into channels from 0 to 1; 0xFF8000 gives 1.0, about 0.5 and 0.0.
            double red = (double)(color >> 16 & 255) / 255.0D;
            double green = (double)(color >> 8 & 255) / 255.0D;
            double blue = (double)(color >> 0 & 255) / 255.0D;

            for(int k = 0; k < particleCount; ++k) {
                this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), red, green, blue);
            }
        }

    }

    public int getColor() {
        return this.f_19804_.m_135370_(ID_EFFECT_COLOR);
    }

    private void setFixedColor(int pColor) {
        this.fixedColor = true;
        this.f_19804_.m_135381_(ID_EFFECT_COLOR, pColor);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Only non-default parts are written, so a plain bullet adds no Potion, Color or
        // CustomPotionEffects keys.
        if (this.potion != Potions.f_43598_) {
            pCompound.m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(this.potion).toString());
        }

        if (this.fixedColor) {
            pCompound.m_128405_("Color", this.getColor());
        }

        if (!this.effects.isEmpty()) {
            ListTag listtag = new ListTag();

            for(MobEffectInstance mobeffectinstance : this.effects) {
                listtag.add(mobeffectinstance.m_19555_(new CompoundTag()));
            }

            pCompound.m_128365_("CustomPotionEffects", listtag);
        }

    }

    /**
     * Effects are re-added through addEffect, which recomputes the colour. A saved Color then
     * overrides it through setFixedColor; without one, updateColor rebuilds it and clears
     * fixedColor.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if (pCompound.m_128425_("Potion", 8)) {
            this.potion = PotionUtils.m_43577_(pCompound);
        }

        for(MobEffectInstance mobeffectinstance : PotionUtils.m_43573_(pCompound)) {
            this.addEffect(mobeffectinstance);
        }

        if (pCompound.m_128425_("Color", 99)) {
            this.setFixedColor(pCompound.m_128451_("Color"));
        } else {
            this.updateColor();
        }

    }

    /**
     * Potion effects are applied at one eighth of their duration, at least 1 tick, so 3600 becomes
     * 450. Custom effects are applied unchanged, with the m_150173_ entity passed as their source.
     */
    protected void doPostHurtEffects(LivingEntity pLivingEntity) {
        super.doPostHurtEffects(pLivingEntity);
        Entity entity = this.m_150173_();

        for(MobEffectInstance mobeffectinstance : this.potion.m_43488_()) {
            pLivingEntity.m_147207_(new MobEffectInstance(mobeffectinstance.m_19544_(), Math.max(mobeffectinstance.m_267696_((duration) -> {
                return duration / 8;
            }), 1), mobeffectinstance.m_19564_(), mobeffectinstance.m_19571_(), mobeffectinstance.m_19572_()), entity);
        }

        if (!this.effects.isEmpty()) {
            for(MobEffectInstance mobeffectinstance1 : this.effects) {
                pLivingEntity.m_147207_(mobeffectinstance1, entity);
            }
        }

    }

    /**
     * A plain bullet returns a bare stack; otherwise potion and effects are copied onto the stack,
     * and the colour is added only when fixed.
     */
    protected ItemStack getPickupItem() {
        if (this.effects.isEmpty() && this.potion == Potions.f_43598_) {
            return new ItemStack(ItemInit.IRON_BULLET.get());
        } else {
            ItemStack itemstack = new ItemStack(ItemInit.IRON_BULLET.get());
            PotionUtils.m_43549_(itemstack, this.potion);
            PotionUtils.m_43552_(itemstack, this.effects);
            if (this.fixedColor) {
                itemstack.m_41784_().m_128405_("CustomPotionColor", this.getColor());
            }

            return itemstack;
        }
    }

    /**
     * Byte 0 spawns 20 particles in the synced colour, or none when it is -1; other bytes go to
     * the superclass.
     */
    public void m_7822_(byte id) {
        if (id == 0) {
            int color = this.getColor();
            if (color != -1) {
                double red = (double)(color >> 16 & 255) / 255.0D;
                double green = (double)(color >> 8 & 255) / 255.0D;
                double blue = (double)(color >> 0 & 255) / 255.0D;

                for(int j = 0; j < 20; ++j) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), red, green, blue);
                }
            }
        } else {
            super.m_7822_(id);
        }

    }
}
