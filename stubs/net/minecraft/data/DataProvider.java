// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.data;

import java.io.IOException;

/**
 * Writes one kind of generated data when the data run runs.
 */
public interface DataProvider {
    void run() throws IOException;

    interface Factory<T extends DataProvider> {
        T create(PackOutput output);
    }
}
