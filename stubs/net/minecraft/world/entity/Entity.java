// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Anything with a position in a level: moves with its velocity, collides with solid blocks, rides
 * and carries other entities, keeps synced data and capabilities, and saves itself.
 */
public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final float DEG_TO_RAD = (float) Math.PI / 180F;

    private final EntityType<?> type;
    private Level level;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid;
    private double x, y, z;
    public double f_19854_, f_19855_, f_19856_;
    private float yRot, xRot;
    public float f_19859_;
    private float yHeadRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private EntityDimensions dimensions;
    private boolean onGround;
    private boolean inWater;
    private boolean invisible;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private Pose pose = Pose.STANDING;
    @Nullable
    private RemovalReason removalReason;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    public int f_19797_;
    public boolean f_19864_;
    public float f_19789_;
    public Optional<BlockPos> f_285638_ = Optional.empty();
    protected final RandomSource f_19796_ = RandomSource.create();
    protected final SynchedEntityData f_19804_;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.uuid = UUID.nameUUIDFromBytes(("entity-" + id + "-" + f_19796_.m_188503_(Integer.MAX_VALUE)).getBytes());
        this.dimensions = type.getDimensions();
        this.bb = makeBoundingBox();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    // ---- identity and place ----

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public DamageSources m_269291_() {
        return level.damageSources();
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = makeBoundingBox();
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
        m_146922_(yRot);
        this.xRot = xRot;
        this.f_19859_ = yRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float m_6080_() {
        return yHeadRot;
    }

    public void m_5616_(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public void m_5618_(float yBodyRot) {
    }

    public Direction m_6350_() {
        int quarter = Math.floorMod(Math.round(yRot / 90.0F), 4);
        return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[quarter];
    }

    public Direction m_6374_() {
        return m_6350_();
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public AABB m_20191_() {
        return bb;
    }

    protected AABB makeBoundingBox() {
        double w = dimensions.width() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + dimensions.height(), z + w);
    }

    public float m_20205_() {
        return dimensions.width();
    }

    public float m_20206_() {
        return dimensions.height();
    }

    public void m_6210_() {
        this.dimensions = type.getDimensions();
        this.bb = makeBoundingBox();
    }

    public float m_20192_() {
        return dimensions.height() * 0.85F;
    }

    public double m_20188_() {
        return y + m_20192_();
    }

    public float m_278726_() {
        return dimensions.height() + 0.5F;
    }

    public double m_20187_() {
        return y + dimensions.height() * f_19796_.m_188501_();
    }

    public double m_20208_(double scale) {
        return x + dimensions.width() * (2.0 * f_19796_.m_188501_() - 1.0) * scale;
    }

    public double m_20262_(double scale) {
        return z + dimensions.width() * (2.0 * f_19796_.m_188501_() - 1.0) * scale;
    }

    /**
     * The unit vector the entity looks along.
     */
    public Vec3 m_20252_(float partialTick) {
        // The partial tick is ignored and the current pitch and yaw are used, unlike the host,
        // which blends the previous and current rotation for values below one.
        float pitch = xRot * DEG_TO_RAD;
        float yaw = -yRot * DEG_TO_RAD;
        float cosYaw = Mth.m_14089_(yaw);
        float sinYaw = Mth.m_14031_(yaw);
        float cosPitch = Mth.m_14089_(pitch);
        float sinPitch = Mth.m_14031_(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return distanceToSqr(other.x, other.y, other.z);
    }

    public double distanceToSqr(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * The pose is only stored. Eye height and m_6210_ here ignore it, while the host sizes the
     * entity and places its eyes by pose.
     */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    /**
     * No method here sets invisible or shiftKeyDown, so both stay false, unlike the host, which
     * reads them from synced shared flags.
     */
    public boolean m_20145_() {
        return invisible;
    }

    public boolean m_36341_() {
        return shiftKeyDown;
    }

    /**
     * Crouching here follows shiftKeyDown, unlike the host, which checks for the crouching pose.
     */
    public boolean m_6047_() {
        return shiftKeyDown;
    }

    /**
     * The name always comes from the type here, unlike the host, which returns the custom name
     * when one is set.
     */
    public Component m_5446_() {
        return Component.m_237115_(type.getDescriptionId());
    }

    /**
     * Always false in this stub, unlike the host, which compares scoreboard teams.
     */
    public boolean m_7307_(@Nullable Entity other) {
        return false;
    }

    // ---- life ----

    public boolean m_213877_() {
        return removalReason != null;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
        // Passengers are ejected and the vehicle is left for every reason here. The host leaves
        // the vehicle only for reasons that destroy the entity, not for unloading or changing
        // dimension.
        m_20153_();
        if (vehicle != null) {
            m_19877_();
        }
        invalidateCaps();
    }

    public void m_8119_() {
        baseTick();
    }

    public void baseTick() {
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
        f_19797_++;
        inWater = level.m_46801_(BlockPos.m_274561_(x, y + 0.1, z));
        // Fire only counts down here and never hurts, unlike the host's base tick, which also
        // burns the entity each second and handles lava and portals.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20069_() {
        return inWater;
    }

    /** In water up to the eyes, not only floating on it. */
    public boolean m_5842_() {
        return inWater && level.m_46801_(BlockPos.m_274561_(x, m_20188_(), z));
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    /**
     * Moves by the given offset, stopping on each axis at solid blocks, and handles landing.
     */
    public void move(Vec3 offset) {
        double dx = offset.f_82479_;
        double dy = offset.f_82480_;
        double dz = offset.f_82481_;
        // There is no stepping up onto blocks, unlike the host. Each axis, vertical first, is just
        // zeroed when the moved box would hit solid blocks.
        if (collides(bb.move(0, dy, 0))) {
            dy = 0;
        }
        if (collides(bb.move(dx, dy, 0))) {
            dx = 0;
        }
        if (collides(bb.move(dx, dy, dz))) {
            dz = 0;
        }
        boolean blockedDown = offset.f_82480_ < 0 && dy == 0;
        m_6034_(x + dx, y + dy, z + dz);
        onGround = blockedDown || (offset.f_82480_ <= 0 && collides(bb.move(0, -0.01, 0)));
        BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
        f_285638_ = onGround ? Optional.of(below) : Optional.empty();
        m_7840_(dy, onGround, level.m_8055_(below), below);
        if (dx != offset.f_82479_ || dz != offset.f_82481_ || dy != offset.f_82480_) {
            deltaMovement = new Vec3(dx != offset.f_82479_ ? 0 : deltaMovement.f_82479_,
                    dy != offset.f_82480_ ? 0 : deltaMovement.f_82480_, dz != offset.f_82481_ ? 0 : deltaMovement.f_82481_);
        }
    }

    private boolean collides(AABB box) {
        return level.collidesWithBlocks(box);
    }

    protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (f_19789_ > 0.0F) {
                state.m_60734_().m_142072_(level, state, pos, this, f_19789_);
            }
            m_183634_();
        } else if (dy < 0.0D) {
            f_19789_ -= (float) dy;
        }
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public void m_183634_() {
        f_19789_ = 0.0F;
    }

    protected MovementEmission m_142319_() {
        return MovementEmission.ALL;
    }

    // ---- damage and interaction ----

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) {
            return false;
        }
        m_5834_();
        return false;
    }

    /**
     * Only removal gives immunity here. The host also honours the invulnerable flag and fire or
     * fall immunity.
     */
    public boolean m_6673_(DamageSource source) {
        return m_213877_();
    }

    public void m_5834_() {
        f_19864_ = true;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_6123_(Player player) {
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    @Nullable
    public ItemStack m_142340_() {
        return null;
    }

    public void m_7822_(byte id) {
    }

    public void m_7350_(EntityDataAccessor<?> accessor) {
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Plays even for silent entities, unlike the host, which skips silent ones.
        level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    public net.minecraft.sounds.SoundSource m_5720_() {
        return net.minecraft.sounds.SoundSource.NEUTRAL;
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.m_41619_() || level.m_5776_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(entity);
        return entity;
    }

    public void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {
    }

    public boolean m_6000_(double x, double y, double z) {
        return true;
    }

    public boolean m_6783_(double distanceSqr) {
        // Uses only the box's x size and no view scale, unlike the host, which averages all three
        // sizes and applies the view scale.
        double size = bb.getXsize() * 64.0;
        return distanceSqr < size * size;
    }

    // ---- riding ----

    public boolean m_20159_() {
        return vehicle != null;
    }

    public List<Entity> m_20197_() {
        return passengers;
    }

    @Nullable
    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean m_20363_(Entity entity) {
        return passengers.contains(entity);
    }

    protected boolean canAddPassenger(Entity passenger) {
        return passengers.isEmpty();
    }

    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this || this.vehicle == vehicle || !vehicle.canAddPassenger(this)) {
            return false;
        }
        if (this.vehicle != null) {
            m_19877_();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }

    public void m_19877_() {
        Entity old = vehicle;
        if (old == null) {
            return;
        }
        vehicle = null;
        old.passengers.remove(this);
        if (this instanceof LivingEntity living) {
            Vec3 spot = old.m_7688_(living);
            m_7678_(spot.f_82479_, spot.f_82480_, spot.f_82481_, yRot, xRot);
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(passengers)) {
            passenger.m_19877_();
        }
    }

    public void m_6083_() {
        m_20256_(Vec3.ZERO);
        m_8119_();
        m_183634_();
        if (vehicle != null) {
            vehicle.positionRider(this);
        }
    }

    public final void positionRider(Entity passenger) {
        m_19956_(passenger, Entity::m_6034_);
    }

    protected void m_19956_(Entity passenger, MoveFunction move) {
        if (m_20363_(passenger)) {
            move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
        }
    }

    public double m_6048_() {
        return dimensions.height() * 0.75;
    }

    public double m_6049_() {
        return 0.0;
    }

    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(x, bb.f_82292_, z);
    }

    /**
     * The horizontal offset, beside this entity, at which a passenger of the given width can get
     * off.
     */
    protected static Vec3 m_19903_(double vehicleWidth, double passengerWidth, float yRot) {
        double distance = (vehicleWidth + passengerWidth + 1.0E-5) / 2.0;
        float sin = -Mth.m_14031_(yRot * DEG_TO_RAD);
        float cos = Mth.m_14089_(yRot * DEG_TO_RAD);
        float scale = Math.max(Math.abs(sin), Math.abs(cos));
        return new Vec3(sin * distance / scale, 0.0, cos * distance / scale);
    }

    // ---- capabilities ----

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (!capabilitiesValid) {
            return LazyOptional.empty();
        }
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    // ---- saving ----

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Position and yaw go under X, Y, Z and Yaw, unlike the host, which saves Pos, Motion and
        // Rotation lists. So these tags are not laid out like the host's.
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.putUUID("UUID", uuid);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("FallDistance", f_19789_);
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> serializable) {
                caps.m_128365_(key.toString(), serializable.serializeNBT());
            }
        });
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void load(CompoundTag tag) {
        m_6034_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        if (tag.m_128441_("UUID")) {
            uuid = tag.getUUID("UUID");
        }
        yRot = tag.m_128457_("Yaw");
        f_19789_ = tag.m_128457_("FallDistance");
        CompoundTag caps = tag.getCompound("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable serializable && caps.m_128441_(key.toString())) {
                serializable.deserializeNBT(caps.getCompound(key.toString()));
            }
        });
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK,
        CHANGED_DIMENSION
    }

    public enum MovementEmission {
        NONE,
        SOUNDS,
        EVENTS,
        ALL
    }
}
