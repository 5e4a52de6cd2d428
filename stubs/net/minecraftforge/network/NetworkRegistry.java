// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    /**
     * Both sides run the same mod here, so the handshake offers each side the channel's own
     * version; a side that refuses it would refuse every connection.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        String offered = version.get();
        if (!clientAcceptedVersions.test(offered) || !serverAcceptedVersions.test(offered)) {
            throw new IllegalStateException("Channel " + name + " refuses its own version " + offered);
        }
        return new SimpleChannel(name);
    }
}
