// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/**
 * A flat world: every block below y 0 is solid ground, the rest is what was set. It holds block
 * states, block entities and entities, and answers queries over boxes.
 */
public abstract class Level implements LevelAccessor {
    /**
     * The solid ground below y 0.
     */
    public static final Block GROUND = new Block(BlockBehaviour.Properties.m_284310_());

    /**
     * A block that ticks randomly gets one random tick in this many game ticks on average.
     */
    public static final int RANDOM_TICK_ODDS = 1365;

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final RandomSource random = RandomSource.create();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public long m_46467_() {
        return gameTime;
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return pos.m_123342_() < 0 ? GROUND.m_49966_() : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        // Unlike the host, the old block's onRemove and the new block's onPlace never run, so
        // blocks that react to being placed or removed do nothing here.
        blocks.put(pos, state);
        if (old.m_60734_() == state.m_60734_()) {
            BlockEntity kept = blockEntities.get(pos);
            if (kept != null) {
                kept.setBlockState(state);
            }
        } else {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) {
                    setBlockEntity(created);
                }
            }
        }
        // Here bit 1 runs shape updates on the six neighbours. In the host that bit makes the
        // neighbours run neighborChanged, and shape updates run unless bit 16 is set.
        if ((flags & 1) != 0) {
            updateNeighbours(pos);
        }
        return true;
    }

    public void removeBlock(BlockPos pos) {
        m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Breaks a block as a player would: posts the break event, removes the block and drops what it
     * drops.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop, @Nullable Player player) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        // The host's destroyBlock posts no break event; Forge fires that from the player's game
        // mode. This stub also ignores whether the event was cancelled, so the block is removed
        // either way.
        if (player != null) {
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos, state, player));
        }
        if (drop && !f_46443_) {
            state.m_60734_().getDrops(state, this, pos).forEach(stack -> Block.m_49840_(this, pos, stack));
        }
        removeBlock(pos);
        return true;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) {
        BlockEntity blockEntity = m_7702_(pos);
        if (blockEntity != null && blockEntity.m_58903_() == type) {
            @SuppressWarnings("unchecked")
            T typed = (T) blockEntity;
            return Optional.of(typed);
        }
        return Optional.empty();
    }

    /**
     * Lets the six neighbours of a changed block update their shape.
     */
    private void updateNeighbours(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            if (neighbour.m_60795_()) {
                continue;
            }
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.getOpposite(), m_8055_(pos), this, neighbourPos, pos);
            if (updated != neighbour) {
                m_7731_(neighbourPos, updated, 3);
            }
        }
    }

    public void m_6289_(BlockPos pos, Block block) {
        // The host calls neighborChanged on each neighbour here. This stub reruns the shape
        // updates instead.
        updateNeighbours(pos);
    }

    public void m_46796_(int event, BlockPos pos, int data) {
    }

    /** No fluid is placed in this world, so every block is dry. */
    public FluidState m_6425_(BlockPos pos) {
        return FluidState.EMPTY;
    }

    public boolean m_46801_(BlockPos pos) {
        return !m_6425_(pos).isEmpty();
    }

    /**
     * The height of the floor at a position: 1 inside a solid block, 0 above one, else none.
     */
    public double m_45573_(BlockPos pos) {
        // The host reads collision shapes, so a partial block gives a fractional height. Here only
        // the m_280296_ test decides, giving 1, 0 or negative infinity.
        if (m_8055_(pos).m_280296_()) {
            return 1.0;
        }
        return m_8055_(pos.m_7495_()).m_280296_() ? 0.0 : Double.NEGATIVE_INFINITY;
    }

    public boolean collidesWithBlocks(AABB box) {
        int minX = (int) Math.floor(box.minX);
        int minY = (int) Math.floor(box.minY);
        int minZ = (int) Math.floor(box.minZ);
        int maxX = (int) Math.ceil(box.maxX) - 1;
        int maxY = (int) Math.ceil(box.f_82292_) - 1;
        int maxZ = (int) Math.ceil(box.maxZ) - 1;
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockState state = m_8055_(new BlockPos(x, y, z));
                    if (state.hasCollision()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- entities ----

    public boolean m_7967_(Entity entity) {
        if (entities.containsKey(entity.m_19879_())) {
            return false;
        }
        entity.setLevel(this);
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public List<Entity> allEntities() {
        return new ArrayList<>(entities.values());
    }

    public List<BlockEntity> allBlockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    @Nullable
    public Entity getEntity(int id) {
        return entities.get(id);
    }

    @Nullable
    public Entity getEntity(UUID uuid) {
        return entities.values().stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public List<? extends Player> m_6907_() {
        return entities.values().stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (entity != except && !entity.m_213877_() && entity.m_20191_().intersects(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box)) {
                T typed = type.cast(entity);
                if (predicate.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    @Nullable
    public <T extends LivingEntity> T m_45982_(List<? extends T> candidates, TargetingConditions conditions,
            @Nullable LivingEntity source, double x, double y, double z) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T candidate : candidates) {
            if (conditions.test(source, candidate)) {
                double distance = candidate.distanceToSqr(x, y, z);
                if (distance < best) {
                    best = distance;
                    nearest = candidate;
                }
            }
        }
        return nearest;
    }

    @Nullable
    public Player m_45949_(TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
        return m_45982_(m_6907_(), conditions, source, x, y, z);
    }

    @Nullable
    public Player m_45930_(Entity entity, double distance) {
        // In the host a negative distance means no limit. Here it is squared and so still limits
        // the search. The host also skips spectators, which this stub does not.
        return m_6907_().stream().filter(p -> p.m_20280_(entity) < distance * distance)
                .min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }

    /**
     * Sends an entity event; a client level handles it at once, a server hands it on to its
     * clients.
     */
    public void m_7605_(Entity entity, byte event) {
        // Here the entity handles the event at once on either side. A host server level only sends
        // the event to clients, so a server-side entity never runs this handler.
        entity.m_7822_(event);
    }

    // ---- effects without world change ----

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_247517_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
    }

    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
    }

    /**
     * Hurts and pushes every entity but the source within twice the radius, the closer the more;
     * blocks are left standing.
     */
    public void m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        if (f_46443_) {
            return;
        }
        double reach = radius * 2.0;
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity entity : m_6249_(source, box, e -> true)) {
            double distance = Math.sqrt(entity.distanceToSqr(x, y, z)) / reach;
            if (distance > 1.0) {
                continue;
            }
            // The host scales this impact by how much of the entity the blast can see, so walls
            // shield it, and it breaks blocks as the interaction allows. Here the interaction is
            // ignored and nothing shields.
            double impact = 1.0 - distance;
            entity.m_6469_(damageSources.explosion(source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            Vec3 push = new Vec3(entity.m_20185_() - x, entity.m_20188_() - y, entity.m_20189_() - z).normalize().m_82490_(impact);
            entity.m_20256_(entity.m_20184_().add(push));
        }
    }

    // ---- ticking ----

    public void tick() {
        gameTime++;
        if (!f_46443_) {
            for (Map.Entry<BlockPos, BlockState> entry : List.copyOf(blocks.entrySet())) {
                BlockState state = entry.getValue();
                if (state.m_60734_().isRandomlyTicking(state) && random.m_188503_(RANDOM_TICK_ODDS) == 0) {
                    state.m_60734_().randomTick(state, (net.minecraft.server.level.ServerLevel) this, entry.getKey(), random);
                }
            }
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
        for (Entity entity : allEntities()) {
            if (!entity.m_213877_() && !entity.m_20159_()) {
                tickEntity(entity);
            }
        }
        entities.values().removeIf(Entity::m_213877_);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = blockEntity.m_58900_();
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<T>) blockEntity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }

    private void tickEntity(Entity entity) {
        entity.m_8119_();
        for (Entity passenger : List.copyOf(entity.m_20197_())) {
            if (!passenger.m_213877_()) {
                passenger.m_6083_();
            }
        }
    }

    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB,
        TNT
    }
}
