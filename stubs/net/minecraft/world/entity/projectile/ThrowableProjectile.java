// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown projectile: falls as it flies and hits what it reaches.
 */
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        setOwner(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 to = from.add(m_20184_());
        HitResult hit = findHit(from, to);
        // No Forge impact event is posted before the hit. In Forge a listener of that event can
        // cancel the hit.
        if (hit != null && !m_9236_().m_5776_()) {
            m_6532_(hit);
        }
        if (m_213877_()) {
            return;
        }
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        float drag = m_20069_() ? 0.8F : 0.99F;
        m_20256_(m_20184_().m_82490_(drag).add(0.0, -getGravity(), 0.0));
    }

    protected float getGravity() {
        return 0.03F;
    }
}
