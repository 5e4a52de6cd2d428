// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package standin;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * The server's connected players, and the player moves the game makes where it posts Forge's
 * player events: respawn after death and change of dimension. Both give the client a new player
 * of its own, as a client does when its player is sent back or to another level.
 */
public final class PlayerList {
    private static PlayerList current;
    private final Host host;

    PlayerList(Host host) {
        this.host = host;
        current = this;
    }

    public static PlayerList get() {
        return current;
    }

    public List<ServerPlayer> getPlayers() {
        return host.server.m_6907_();
    }

    /**
     * The dead player's capabilities are invalidated and it leaves the level; a new player with the
     * same name and UUID takes its place after PlayerEvent.Clone, then PlayerRespawnEvent is posted.
     */
    public ServerPlayer respawn(ServerPlayer dead) {
        dead.m_142687_(Entity.RemovalReason.KILLED);
        // Only the name and UUID carry over in this stub; the game's respawn also copies the old
        // player's entity id and data.
        ServerPlayer player = new ServerPlayer(host.server, dead.getName());
        player.setUUID(dead.m_20148_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
        if (dead == host.serverPlayer) {
            host.serverPlayer = player;
            host.joinClientPlayer(player);
        }
        host.server.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void changeDimension(ServerPlayer player) {
        if (player == host.serverPlayer) {
            host.joinClientPlayer(player);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }
}
