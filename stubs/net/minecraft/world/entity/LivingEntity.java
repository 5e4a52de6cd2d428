// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

/**
 * An entity with health, attributes, equipment and effects that falls, takes damage and dies.
 */
public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    private final AttributeMap attributes;
    private final ItemStack[] handItems = { ItemStack.f_41583_, ItemStack.f_41583_ };
    private final ItemStack[] armorItems = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public float f_20883_;
    public float f_20884_;
    /** How far the legs have swung in all, and how fast they swing now (0 to 1), from the ground covered each tick. */
    public float walkPosition;
    public float walkSpeed;
    public int hurtTime;
    private float lastHurt;
    private boolean dead;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private Entity lastHurtMob;
    private int swingTime;
    private boolean swinging;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        setHealth(m_21233_());
    }

    /**
     * Health, knockback resistance, speed, armour and Forge's swim speed and name tag distance.
     */
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
                .m_22266_(ForgeMod.SWIM_SPEED.get()).m_22266_(ForgeMod.NAMETAG_DISTANCE.get());
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    // ---- attributes and health ----

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.getInstance(attribute);
    }

    /**
     * The attribute's value; the attack damage also counts the weapon in the main hand.
     */
    public double m_21133_(Attribute attribute) {
        double value = attributes.getValue(attribute);
        // Unlike the real class, whose attribute value comes only from the attribute map, this
        // stub adds the main-hand item's bonus to attack damage directly.
        return attribute == Attributes.f_22281_ ? value + m_21205_().m_41720_().getAttackDamageBonus() : value;
    }

    public float m_21223_() {
        return f_19804_.m_135370_(DATA_HEALTH_ID);
    }

    public void setHealth(float health) {
        f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public boolean isDeadOrDying() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && m_21223_() > 0.0F;
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    // ---- equipment ----

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.getType() == EquipmentSlot.Type.HAND ? handItems[slot.getIndex()] : armorItems[slot.getIndex()];
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.getType() == EquipmentSlot.Type.HAND) {
            handItems[slot.getIndex()] = stack;
        } else {
            armorItems[slot.getIndex()] = stack;
        }
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /**
     * Always false in this stub, and the use item below is always empty; the real class tracks an
     * item in use and can report true.
     */
    public boolean m_6117_() {
        return false;
    }

    public ItemStack m_21211_() {
        return ItemStack.f_41583_;
    }

    /**
     * Always RIGHT in this stub; in the real game a mob can be left-handed.
     */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public void m_21166_(EquipmentSlot slot) {
        m_9236_().m_7605_(this, (byte) (47 + slot.ordinal()));
    }

    // ---- effects ----

    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        // The stub stores every effect, replacing any of the same kind, and always returns true;
        // the real class first checks whether the effect can apply and merges it with an existing
        // one.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    // ---- combat ----

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_6673_(source) || isDeadOrDying()) {
            return false;
        }
        // A repeat hit is refused only while hurtTime (10 ticks) is above zero and the amount is
        // not larger; the real class uses a longer invulnerability timer and, on a larger hit,
        // applies only the difference.
        if (hurtTime > 0 && amount <= lastHurt) {
            return false;
        }
        lastHurt = amount;
        hurtTime = 10;
        hurtArmor(source, amount);
        float armor = (float) m_21133_(Attributes.f_22284_);
        float toughness = (float) m_21133_(Attributes.f_22285_);
        float reduction = Mth.m_14036_(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
        // The armour formula matches the game's, but protection enchantments, Resistance and
        // absorption are not applied here. Example: 10 damage against 10 armour and no toughness
        // gives a reduction of 5, so 8 damage.
        float damage = amount * (1.0F - reduction / 25.0F);
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
            double dx = attacker.m_20185_() - m_20185_();
            double dz = attacker.m_20189_() - m_20189_();
            m_147240_(0.4, dx, dz);
        }
        m_5834_();
        setHealth(m_21223_() - damage);
        if (isDeadOrDying()) {
            m_6667_(source);
        }
        return true;
    }

    protected void hurtArmor(DamageSource source, float amount) {
    }

    public void m_6667_(DamageSource source) {
        if (dead || m_213877_()) {
            return;
        }
        dead = true;
        // The stub removes the entity at once with no loot; in the real game a dying entity stays
        // for its death animation and drops its loot.
        m_9236_().m_7605_(this, (byte) 3);
        m_142687_(RemovalReason.KILLED);
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0) {
            return;
        }
        Vec3 motion = m_20184_();
        Vec3 push = new Vec3(x, 0.0, z).normalize().m_82490_(strength);
        m_20334_(motion.f_82479_ / 2.0 - push.f_82479_, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2.0 + strength) : motion.f_82480_,
                motion.f_82481_ / 2.0 - push.f_82481_);
    }

    @Nullable
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    public void m_21335_(Entity target) {
        lastHurtMob = target;
    }

    public void m_6674_(InteractionHand hand) {
        swinging = true;
        swingTime = 0;
    }

    public float m_21324_(float partialTick) {
        return swinging ? Math.min(1.0F, (swingTime + partialTick) / 6.0F) : 0.0F;
    }

    public float m_6100_() {
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    protected int m_5639_(float fallDistance, float multiplier) {
        // The Jump Boost effect is ignored here; the real calculation lowers the fall damage by
        // its level.
        return (int) Math.ceil((fallDistance - 3.0F) * multiplier);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = m_5639_(fallDistance, multiplier);
        if (damage > 0) {
            m_6469_(source, damage);
            return true;
        }
        return false;
    }

    public ImmutableList<Pose> m_7431_() {
        return ImmutableList.of(Pose.STANDING);
    }

    @Override
    public void m_5618_(float yBodyRot) {
        f_20883_ = yBodyRot;
    }

    // ---- ticking ----

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_20884_ = f_20883_;
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (swinging && ++swingTime >= 6) {
            swinging = false;
            swingTime = 0;
        }
        m_8107_();
        walkSpeed += (Math.min((float) Math.hypot(m_20185_() - f_19854_, m_20189_() - f_19856_) * 4.0F, 1.0F) - walkSpeed) * 0.4F;
        walkPosition += walkSpeed;
    }

    /**
     * Moves with the current velocity under gravity and friction.
     */
    public void m_8107_() {
        Vec3 motion = m_20184_();
        // Unlike the real movement, this ignores movement input, the speed attribute and block
        // friction; velocity only decays by the fixed factors below.
        if (m_20069_()) {
            motion = new Vec3(motion.f_82479_ * 0.8, motion.f_82480_ * 0.8 - 0.02, motion.f_82481_ * 0.8);
        } else if (!m_20096_()) {
            motion = new Vec3(motion.f_82479_ * 0.91, (motion.f_82480_ - 0.08) * 0.98, motion.f_82481_ * 0.91);
        } else {
            motion = new Vec3(motion.f_82479_ * 0.6, Math.max(motion.f_82480_, 0.0), motion.f_82481_ * 0.6);
        }
        m_20256_(motion);
        move(motion);
    }

    // ---- saving ----

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", m_21223_());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            setHealth(tag.m_128457_("Health"));
        }
    }
}
