package com.galsato.onepiece.entity.projectile.bullet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Arrow-like projectile of the mod: flies under a little gravity, hurts the entity it hits and
 * sticks in the block it hits, where it stays for a minute before it vanishes.
 */
public abstract class AbstractBullet extends Projectile implements ItemSupplier {
    /**
     * Damage per block of speed at the moment of the hit, before the damage bonus.
     */
    private static final double BASE_DAMAGE = 2.0D;
    /**
     * The item the bullet is drawn as, synced so the client's copy draws it too.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(AbstractBullet.class, EntityDataSerializers.f_135033_);

    /**
     * Set by a block hit and saved with the bullet; while it is set the bullet no longer moves.
     */
    public boolean inGround;
    /**
     * Counted on both sides but never saved, and reset to 0 whenever the bullet is airborne.
     */
    public int inGroundTime;
    /**
     * Ticks spent stuck in the ground; the bullet is removed at 1200.
     */
    public int life;
    /**
     * While true the bullet moves and hits on its own; a subclass clears it to place the bullet
     * itself.
     */
    public boolean defaultSettings = true;

    protected AbstractBullet(EntityType<? extends AbstractBullet> type, Level level) {
        super(type, level);
    }

    protected AbstractBullet(EntityType<? extends AbstractBullet> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractBullet(EntityType<? extends AbstractBullet> type, LivingEntity shooter, Level level) {
        // Starts at the shooter's position, 0.1 below m_20188_.
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.setOwner(shooter);
    }

    public void setItem(ItemStack stack) {
        // Stored as a copy, so later changes to the caller's stack, such as spending ammo, do not
        // reach the bullet.
        this.f_19804_.m_135381_(DATA_ITEM, stack.copy());
    }

    @Override
    public ItemStack m_7846_() {
        return this.f_19804_.m_135370_(DATA_ITEM);
    }

    public void setEffectsFromItem(ItemStack stack) {
    }

    public int getDamageBonus() {
        return 0;
    }

    protected abstract ItemStack getPickupItem();

    protected void doPostHurtEffects(LivingEntity target) {
    }

    @Override
    protected void m_8097_() {
        // Empty until setItem is called.
        this.f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.inGround) {
            ++this.inGroundTime;
            // Only the server counts life and removes the bullet; 1200 ticks is one minute.
            if (!this.m_9236_().m_5776_() && ++this.life >= 1200) {
                this.m_146870_();
            }
            return;
        }
        this.inGroundTime = 0;
        // Subclasses that clear defaultSettings move the bullet themselves; the ground handling
        // above still runs for them.
        if (!this.defaultSettings) {
            return;
        }
        Vec3 from = this.m_20182_();
        Vec3 to = from.add(this.m_20184_());
        HitResult hit = this.findHit(from, to);
        // Hits are handled on the server only; the client just moves its copy.
        if (hit != null && !this.m_9236_().m_5776_()) {
            this.m_6532_(hit);
        }
        // A hit may have removed the bullet or stuck it in a block, and then it must not move on.
        if (this.m_213877_() || this.inGround) {
            return;
        }
        this.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        // Drag keeps 99% of the speed per tick, or 60% in water, then 0.05 comes off the vertical
        // speed: a forward speed of 3.0 becomes 2.97.
        this.m_20256_(this.m_20184_().m_82490_(this.m_20069_() ? 0.6D : 0.99D).add(0.0D, -0.05D, 0.0D));
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        Entity owner = this.m_19749_();
        // Speed times 2 is rounded up, then the bonus is added: speed 2.97 with bonus 1 gives 6 +
        // 1 = 7.
        float damage = (float) Math.ceil(this.m_20184_().length() * BASE_DAMAGE) + this.getDamageBonus();
        // Without an owner the bullet itself is named as the source; post-hurt effects run only
        // when the damage took and the target is living.
        if (target.m_6469_(this.m_269291_().m_269390_(this, owner == null ? this : owner), damage)
                && target instanceof LivingEntity living) {
            this.doPostHurtEffects(living);
        }
        // Removed after any entity hit, whether or not the damage took.
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 at = result.getLocation();
        this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        // Motion is cleared so the bullet rests where it struck.
        this.m_20256_(Vec3.ZERO);
        this.inGround = true;
    }

    /**
     * A player touching a bullet stuck in the ground picks it up.
     */
    @Override
    public void m_6123_(Player player) {
        if (!this.m_9236_().m_5776_() && this.inGround) {
            ItemStack pickup = this.getPickupItem();
            // Creative players remove it without getting the item; others only when the item fits
            // in their inventory.
            if (pickup != null && (player.m_150110_().f_35937_ || player.getInventory().add(pickup))) {
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Life is saved, so the one-minute limit survives a reload; inGroundTime starts again from
        // 0.
        tag.m_128344_("inGround", (byte) (this.inGround ? 1 : 0));
        tag.m_128405_("life", this.life);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inGround = tag.m_128451_("inGround") != 0;
        this.life = tag.m_128451_("life");
    }

    @Nullable
    @Override
    public ItemStack m_142340_() {
        return this.getPickupItem();
    }
}
