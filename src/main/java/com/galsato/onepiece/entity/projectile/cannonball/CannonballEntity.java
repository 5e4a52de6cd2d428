/*
 * Models a thrown cannonball that triggers an explosion at its position when a hit is handled with
 * m_5776_ false, then sends event byte 3 and removes itself. m_7822_ turns that same id 3 into a
 * small burst of item particles. An entity hit also receives a zero-amount damage call, sourced
 * from this projectile and its m_19749_ owner.
 */
package com.galsato.onepiece.entity.projectile.cannonball;

import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class CannonballEntity extends ThrowableItemProjectile {

    public CannonballEntity(EntityType<? extends CannonballEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public CannonballEntity(Level level, LivingEntity livingEntity) {
        super(EntityInit.CANNONBALL_ENTITY.get(), livingEntity, level);
    }

    public CannonballEntity(Level level, double x, double y, double z) {
        super(EntityInit.CANNONBALL_ENTITY.get(), x, y, z, level);
    }

    @Override
    public void m_7822_(byte id) {
        // Eight particles spawn at the current position. Each velocity component is (m_188501_() -
        // 0.5) * 0.08, so a draw of 0.75 gives 0.02.
        if (id == 3) {
            double spread = 0.08D;
            for (int i = 0; i < 8; i++) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double) this.f_19796_.m_188501_() - 0.5D) * spread, ((double) this.f_19796_.m_188501_() - 0.5D) * spread, ((double) this.f_19796_.m_188501_() - 0.5D) * spread);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult entityResult) {
        super.m_5790_(entityResult);
        Entity entity = entityResult.m_82443_();
        // The damage amount is 0.0F. The source is built by m_269390_ from this projectile and
        // m_19749_.
        entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);

    }

    @Override
    protected void m_6532_(HitResult result) {
        // Nothing happens while m_5776_ is true, so the explosion, the event and the removal all
        // come from the side where it is false.
        if (!this.m_9236_().m_5776_()) {
            super.m_6532_(result);

            // Strength is 4 plus power, so a power of 0 or 1 gives an explosion strength of 4 or
            // 5.
            int power = this.f_19796_.m_188503_(2);
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4 + power, Level.ExplosionInteraction.MOB);
            // Event byte 3 is sent before m_146870_ removes the entity.
            this.m_9236_().m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }


    @Override
    protected Item m_7881_() {
        return ItemInit.CANNONBALL_ITEM.get();
    }
}
