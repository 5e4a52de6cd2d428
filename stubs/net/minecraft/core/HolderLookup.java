// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        /** The host's registries: an entry is found by key in its registry, if the host has one. */
        Provider REGISTRIES = new Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry) {
                return key -> {
                    Object value = Registry.all().stream().filter(r -> r.getRegistryKey().equals(registry))
                            .map(r -> r.getValue(key.location())).filter(v -> v != null).findFirst()
                            .orElseThrow(() -> new IllegalStateException("Missing " + key));
                    Holder.Reference<T> reference = new Holder.Reference<>(key);
                    reference.bind((T) value);
                    return reference;
                };
            }
        };

        <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry);
    }
}
