// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * The server's level. When a client level is joined to it, every entity it holds gets a copy on
 * the client, kept in step each tick: position, rotation, motion and synced data; entity events are
 * handed to the copy. Blocks changed here are set on the client at the end of the tick, and a
 * changed block's block entity sends its update packet, which the client's block entity loads.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final Map<Integer, Entity> clientCopies = new HashMap<>();
    private final Set<BlockPos> changedBlocks = new LinkedHashSet<>();
    @Nullable
    private ClientLevel client;

    public ServerLevel() {
        super(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> m_6907_() {
        return (List<ServerPlayer>) super.m_6907_();
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and returns count; the game sends to nearby players and returns how many
        // got it.
        return count;
    }

    /**
     * Joins a client level; entities added from now on get client copies. A player pair is joined
     * with linkPlayer.
     */
    public void linkClient(ClientLevel client) {
        this.client = client;
    }

    public void linkPlayer(ServerPlayer serverPlayer, Player clientPlayer) {
        clientCopies.put(serverPlayer.m_19879_(), clientPlayer);
        if (client != null && client.getEntity(clientPlayer.m_19879_()) == null) {
            client.m_7967_(clientPlayer);
        }
    }

    @Nullable
    public Entity getClientCopy(Entity entity) {
        return clientCopies.get(entity.m_19879_());
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) {
            return false;
        }
        if (client != null && !(entity instanceof Player)) {
            Entity copy = entity.m_6095_().m_20615_(client);
            if (copy != null) {
                copy.setUUID(entity.m_20148_());
                copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
                entity.m_20088_().markAllDirty();
                sync(entity, copy);
                // A projectile's copy gets its owner's copy as owner, as the spawn carries the owner.
                if (entity instanceof Projectile projectile && projectile.m_19749_() != null) {
                    ((Projectile) copy).setOwner(getClientCopy(projectile.m_19749_()));
                }
                clientCopies.put(entity.m_19879_(), copy);
                client.m_7967_(copy);
            }
        }
        // Every player here starts seeing the entity; a player joining starts seeing everything.
        for (Entity other : allEntities()) {
            if (other != entity && !other.m_213877_() && other instanceof ServerPlayer watcher) {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(watcher, entity));
            }
            if (other != entity && !other.m_213877_() && entity instanceof ServerPlayer joined) {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(joined, other));
            }
        }
        return true;
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!super.m_7731_(pos, state, flags)) {
            return false;
        }
        if (client != null) {
            changedBlocks.add(pos);
        }
        return true;
    }

    @Override
    public void m_7605_(Entity entity, byte event) {
        Entity copy = clientCopies.get(entity.m_19879_());
        if (copy != null) {
            copy.m_7822_(event);
        }
    }

    @Override
    public void tick() {
        super.tick();
        var iterator = clientCopies.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            Entity entity = getEntity(entry.getKey());
            Entity copy = entry.getValue();
            if (entity == null) {
                if (!(copy instanceof Player)) {
                    copy.m_146870_();
                }
                iterator.remove();
                continue;
            }
            sync(entity, copy);
        }
        for (BlockPos pos : changedBlocks) {
            client.m_7731_(pos, m_8055_(pos), 0);
            BlockEntity blockEntity = m_7702_(pos);
            BlockEntity clientBlockEntity = client.m_7702_(pos);
            if (blockEntity != null && clientBlockEntity != null
                    && blockEntity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
                clientBlockEntity.m_142466_(packet.getTag());
            }
        }
        changedBlocks.clear();
    }

    /**
     * Brings a client copy in step with its server entity: place, turn, motion, equipment and the
     * changed synced data. A player's copy is the client's own player and keeps its own place.
     */
    private static void sync(Entity entity, Entity copy) {
        if (!(entity instanceof Player)) {
            copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            copy.m_146922_(entity.m_146908_());
            copy.setXRot(entity.m_146909_());
            copy.m_20256_(entity.m_20184_());
            if (entity instanceof LivingEntity living && copy instanceof LivingEntity livingCopy) {
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    livingCopy.m_8061_(slot, living.m_6844_(slot));
                }
            }
        }
        entity.m_20088_().syncTo(copy.m_20088_());
    }
}
