// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import standin.PlayerList;

/**
 * Which connections a packet goes to.
 */
public class PacketDistributor<T> {
    /** Every player connected to the server. */
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
            () -> PlayerList.get().getPlayers().stream().map(p -> p.f_8906_.f_9742_).toList());

    private final Supplier<List<Connection>> connections;

    private PacketDistributor(Supplier<List<Connection>> connections) {
        this.connections = connections;
    }

    public PacketTarget noArg() {
        return new PacketTarget(connections.get());
    }

    public record PacketTarget(List<Connection> connections) {
    }
}
