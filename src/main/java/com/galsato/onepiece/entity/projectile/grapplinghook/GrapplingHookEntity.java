/*
 * Implements a hook projectile that latches onto the entity it hits and is moved onto that entity
 * every tick. The server removes the hook when it has no owner, when the owner is more than 35
 * units away, or when a player owner's IPlayerData no longer points at this hook. The distance
 * case also clears that pointer. target is the shared state: m_5790_ sets it, m_8119_ follows it
 * or drops it, and m_8060_ passes block hits to AbstractBullet only while it is null.
 */
package com.galsato.onepiece.entity.projectile.grapplinghook;

import com.galsato.onepiece.entity.projectile.bullet.AbstractBullet;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.utils.IPlayerData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class GrapplingHookEntity extends AbstractBullet {
    /**
     * The entity the hook is attached to, or null. m_8119_ clears it once that entity reports
     * m_213877_.
     */
    public Entity target;

    public GrapplingHookEntity(EntityType<? extends GrapplingHookEntity> p_36598_, Level p_36599_) {
        super(p_36598_, p_36599_);
    }

    public GrapplingHookEntity(Level level, double p_36863_, double p_36864_, double p_36865_) {
        super(EntityInit.GRAPPLING_HOOK_ENTITY.get(), p_36863_, p_36864_, p_36865_, level);
    }

    public GrapplingHookEntity(Level level, LivingEntity p_36860_, int damageBonus) {
        super(EntityInit.GRAPPLING_HOOK_ENTITY.get(), p_36860_, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    public boolean m_6000_(double p_36875_, double p_36876_, double p_36877_) {
        return true;
    }

    @Override
    public boolean m_6783_(double distance){
        return super.m_6783_(distance);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        this.life =0;


        // Lifetime rules run only when m_5776_ is false. m_146870_ does not leave the method, so
        // the target-following block below still runs on the tick the hook is removed.
        if(!m_9236_().m_5776_()) {
            if(this.m_19749_() == null){
                this.m_146870_();
            }else{
                Entity owner = this.m_19749_();
                // The hook is removed once m_20270_ to the owner exceeds 35; a distance of exactly
                // 35 keeps it. A player owner's stored hook is set to null here.
                if(this.m_20270_(owner) > 35f){
                    this.m_146870_();
                    if(owner instanceof Player){
                        ((IPlayerData)owner).setGrapplingHookEntity(null);
                    }
                }

                // Any hook that is not the one stored in the player's IPlayerData is removed, so a
                // player keeps at most one hook.
                if(owner instanceof Player){
                    if(((IPlayerData)owner).getGrapplingHookEntity() != this){
                        this.m_146870_();
                    }
                }
            }
        }

        // While attached, the hook follows the hit entity
        if(target != null) {
            // A removed target detaches the hook: inGround becomes false, defaultSettings true,
            // and target null. While the target lives, inGround stays true and the hook is moved
            // onto the target every tick.
            if(target.m_213877_()) {
                this.inGround = false;
                this.defaultSettings = true;
                this.target = null;
            }else{
                this.inGround = true;
                this.defaultSettings = false;
                this.positionToTarget(this);
            }
        } else {
            // With no target, defaultSettings is forced back to true each tick.
            this.defaultSettings = true;
        }

    }

    public final void positionToTarget(Entity p_20375_) {
        this.positionToTarget(p_20375_, Entity::m_6034_);
    }

    /**
     * Puts the hook at the target's x and z, and at m_20186_ plus m_6048_ in height, through the
     * given move function. For example, y 64 with m_6048_ 1.5 gives 65.5. target must be non-null.
     */
    public void positionToTarget(Entity p_146790_, Entity.MoveFunction p_146791_) {
        double hookY = this.target.m_20186_() + this.target.m_6048_();
        p_146791_.m_20372_(p_146790_, this.target.m_20185_(), hookY, this.target.m_20189_());
        this.f_19864_ = true;
    }


    @Override
    public void m_142687_(Entity.RemovalReason p_142036_) {
        super.m_142687_(p_142036_);
    }


    @Override
    protected void m_5790_(EntityHitResult entityResult) {
        // An entity hit only records the target; AbstractBullet's m_5790_ is not called.
        this.target = entityResult.m_82443_();
        
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        // Once the hook is attached to an entity, block hits are ignored and it keeps following
        // that entity.
        if(this.target == null){
            super.m_8060_(blockHitResult);
        }
    }

    protected ItemStack getPickupItem() {
        return null;
    }


    /**
     * Empty override, so calls to m_6123_ do nothing here.
     */
    @Override
    public void m_6123_(Player p_36942_) {

    }


    @Override
    public void m_7380_(CompoundTag p_36874_) {
        super.m_7380_(p_36874_);
    }

    @Override
    public void m_7378_(CompoundTag p_36867_) {
        super.m_7378_(p_36867_);
    }
}
