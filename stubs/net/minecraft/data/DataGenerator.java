// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers of a data run and runs them, in the order they were added, into one output.
 */
public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(PackOutput output) {
        this.output = output;
    }

    /** Adds the provider the factory makes for this output, if run is true; returns it either way. */
    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        T provider = factory.create(output);
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers) {
            provider.run();
        }
    }
}
