// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Something shot or thrown by an owner; it finds what its flight path runs into.
 */
public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    public void setOwner(@Nullable Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public Entity m_19749_() {
        if (cachedOwner == null && ownerUUID != null) {
            cachedOwner = m_9236_().getEntity(ownerUUID);
        }
        return cachedOwner;
    }

    public Entity m_150173_() {
        Entity owner = m_19749_();
        return owner != null ? owner : this;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).normalize().add(f_19796_.m_188583_() * 0.0075 * inaccuracy,
                f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(direction);
        double horizontal = Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_);
        m_146922_((float) (Math.atan2(direction.f_82479_, direction.f_82481_) * 180.0 / Math.PI));
        setXRot((float) (Math.atan2(direction.f_82480_, horizontal) * 180.0 / Math.PI));
        f_19859_ = m_146908_();
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180F;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + roll) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        shoot(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        m_20256_(m_20184_().add(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0 : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    /**
     * The first block or entity on the way from one point to another, or null.
     */
    @Nullable
    protected HitResult findHit(Vec3 from, Vec3 to) {
        Vec3 path = to.subtract(from);
        double length = path.length();
        int steps = Math.max(1, (int) Math.ceil(length / 0.1));
        Entity owner = m_19749_();
        for (int i = 1; i <= steps; i++) {
            Vec3 point = from.add(path.m_82490_((double) i / steps));
            for (Entity entity : m_9236_().m_6249_(this, new AABB(point.f_82479_, point.f_82480_, point.f_82481_,
                    point.f_82479_, point.f_82480_, point.f_82481_).m_82400_(0.3), this::canHitEntity)) {
                if (entity != owner || f_19797_ > 5) {
                    return new EntityHitResult(entity, point);
                }
            }
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (m_9236_().m_8055_(pos).hasCollision()) {
                // Each block hit reports the UP face and the sample point, whichever side was
                // struck. The game traces the block's real shape and gives the face actually
                // crossed.
                return new BlockHitResult(point, Direction.UP, pos, false);
            }
        }
        return null;
    }

    protected boolean canHitEntity(Entity entity) {
        // Spectators can also be hit in this stub; the game's projectile skips them.
        return entity.m_6084_() && entity.m_6087_();
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    /**
     * The base handler is empty in this stub. In the game it lets the struck block react to the
     * projectile.
     */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.putUUID("Owner", ownerUUID);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Owner")) {
            ownerUUID = tag.getUUID("Owner");
            cachedOwner = null;
        }
    }
}
