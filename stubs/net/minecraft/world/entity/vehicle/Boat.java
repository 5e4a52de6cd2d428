// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.vehicle;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

/**
 * A boat: floats on water, falls elsewhere, carries passengers in seats along its length and
 * breaks when hit hard enough.
 */
public class Boat extends Entity {
    private static final EntityDataAccessor<Integer> DATA_ID_HURT = SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ID_HURTDIR = SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_ID_DAMAGE = SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135029_);

    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(DATA_ID_HURT, 0);
        f_19804_.m_135372_(DATA_ID_HURTDIR, 1);
        f_19804_.m_135372_(DATA_ID_DAMAGE, 0.0F);
    }

    public void m_38311_(float damage) {
        f_19804_.m_135381_(DATA_ID_DAMAGE, damage);
    }

    public float m_38384_() {
        return f_19804_.m_135370_(DATA_ID_DAMAGE);
    }

    public void m_38354_(int hurtTime) {
        f_19804_.m_135381_(DATA_ID_HURT, hurtTime);
    }

    public int m_38385_() {
        return f_19804_.m_135370_(DATA_ID_HURT);
    }

    public void m_38362_(int hurtDir) {
        f_19804_.m_135381_(DATA_ID_HURTDIR, hurtDir);
    }

    public int m_38386_() {
        return f_19804_.m_135370_(DATA_ID_HURTDIR);
    }

    /**
     * Whether the boat floats on the given fluid: water only.
     */
    public boolean canBoatInFluid(FluidState fluid) {
        // Any non-empty fluid counts in this stub, lava included. In Forge only fluid types that
        // support boats, such as water, do.
        return !fluid.isEmpty();
    }

    protected int m_213801_() {
        return 2;
    }

    protected float m_213802_() {
        return 0.0F;
    }

    public float m_38377_() {
        return m_20096_() ? 0.6F : 0.0F;
    }

    /**
     * How far each paddle has turned; paddles only turn under a rowing driver, which the host has
     * not.
     */
    public float m_38315_(int side, float partialTick) {
        return 0.0F;
    }

    public boolean m_217005_() {
        return !m_20197_().isEmpty();
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // The game also refuses new passengers while the boat's eyes are under water; this stub
        // checks only the seat count.
        return m_20197_().size() < m_213801_();
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    @Override
    public double m_6048_() {
        return -0.1;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (player.m_36341_()) {
            return InteractionResult.PASS;
        }
        if (!m_9236_().m_5776_()) {
            return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_213877_() || m_6673_(source)) {
            return false;
        }
        m_38362_(-m_38386_());
        m_38354_(10);
        m_38311_(m_38384_() + amount * 10.0F);
        m_5834_();
        boolean creative = source.m_7639_() instanceof Player player && player.m_150110_().f_35937_;
        if (creative || m_38384_() > 40.0F) {
            // The boat is removed without dropping anything. In the game a break by a non-creative
            // attacker also drops the boat item when entity drops are on.
            m_146870_();
        }
        return true;
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
        if (!m_20363_(passenger)) {
            return;
        }
        List<Entity> passengers = m_20197_();
        float offset = passengers.size() > 1 ? (passengers.indexOf(passenger) == 0 ? 0.2F : -0.6F) : m_213802_();
        Vec3 seat = new Vec3(offset, 0.0, 0.0).m_82524_(-m_146908_() * ((float) Math.PI / 180F) - ((float) Math.PI / 2F));
        move.m_20372_(passenger, m_20185_() + seat.f_82479_, m_20186_() + m_6048_() + passenger.m_6049_(), m_20189_() + seat.f_82481_);
        m_38321_(passenger);
    }

    /**
     * Keeps a passenger facing within 105 degrees of the boat's heading.
     */
    protected void m_38321_(Entity passenger) {
        passenger.m_5618_(m_146908_());
        float relative = Mth.m_14036_(wrapDegrees(passenger.m_146908_() - m_146908_()), -105.0F, 105.0F);
        passenger.m_146922_(m_146908_() + relative);
        passenger.m_5616_(passenger.m_146908_());
    }

    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_38385_() > 0) {
            m_38354_(m_38385_() - 1);
        }
        if (m_38384_() > 0.0F) {
            m_38311_(m_38384_() - 1.0F);
        }
        Vec3 motion = m_20184_();
        // In water this stub only damps motion and stops sinking. The game's boat works out the
        // water level, rises to the surface, and takes steering from its driver.
        if (m_20069_()) {
            motion = new Vec3(motion.f_82479_ * 0.9, Math.max(motion.f_82480_ * 0.9, 0.0), motion.f_82481_ * 0.9);
        } else {
            motion = new Vec3(motion.f_82479_ * 0.9, motion.f_82480_ - 0.04, motion.f_82481_ * 0.9);
        }
        m_20256_(motion);
        move(m_20184_());
    }

    /**
     * Nothing is saved in this stub. The game's boat writes its wood type.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }
}
