// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

/**
 * The player of this client, with its connection to the server.
 */
public class LocalPlayer extends Player {
    /**
     * A Connection here; the host's field is a ClientPacketListener.
     */
    public final Connection connection = new Connection();

    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }
}
