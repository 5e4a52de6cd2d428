// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.network;

/**
 * One end of the link between the server and a client; the other end is set when they are joined.
 */
public class Connection {
    private Connection other;
    private Object packetListener;

    public static void join(Connection a, Connection b) {
        a.other = b;
        b.other = a;
    }

    public Connection getOther() {
        return other;
    }

    public Object getPacketListener() {
        return packetListener;
    }

    public void setListener(Object packetListener) {
        this.packetListener = packetListener;
    }
}
