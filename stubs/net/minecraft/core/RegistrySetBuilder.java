// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

/**
 * Registries filled by bootstraps, in the order they were added.
 */
public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    private record Entry<T>(ResourceKey<? extends Registry<T>> registry, Consumer<BootstapContext<T>> bootstrap) {
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, Consumer<BootstapContext<T>> bootstrap) {
        entries.add(new Entry<>(registry, bootstrap));
        return this;
    }

    /**
     * Runs the bootstraps in order and gives every entry they register, by key, in registration
     * order. A lookup in one of the builder's registries gives a reference bound when its entry is
     * registered, earlier or later; other registries are looked up in the given provider. A
     * reference still unbound once every bootstrap has run is an error.
     */
    public Map<ResourceKey<?>, Object> build(HolderLookup.Provider lookups) {
        Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
        Map<ResourceKey<?>, Holder.Reference<?>> references = new HashMap<>();
        for (Entry<?> entry : entries) {
            run(entry, lookups, values, references);
        }
        references.values().forEach(Holder.Reference::value); // throws for one never bound
        return values;
    }

    private <T> void run(Entry<T> entry, HolderLookup.Provider lookups, Map<ResourceKey<?>, Object> values,
            Map<ResourceKey<?>, Holder.Reference<?>> references) {
        entry.bootstrap().accept(new BootstapContext<T>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                if (!key.registry().equals(entry.registry().location()) || values.putIfAbsent(key, value) != null) {
                    throw new IllegalStateException("Cannot register " + key + " in " + entry.registry().location());
                }
                Holder.Reference<T> reference = reference(references, key);
                reference.bind(value);
                return reference;
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<S>> registry) {
                return entries.stream().anyMatch(e -> e.registry().equals(registry))
                        ? key -> reference(references, key) : lookups.lookupOrThrow(registry);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Holder.Reference<T> reference(Map<ResourceKey<?>, Holder.Reference<?>> references, ResourceKey<T> key) {
        return (Holder.Reference<T>) references.computeIfAbsent(key, k -> new Holder.Reference<>(k));
    }
}
