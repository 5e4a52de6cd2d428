// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * A named, ordered map of game objects; all() lists every registry.
 */
public class Registry<T> implements IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> names = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        ALL.put(key, this);
    }

    public static <T> Registry<T> create(String name) {
        return new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("minecraft", name)));
    }

    public static Collection<Registry<?>> all() {
        return Collections.unmodifiableCollection(ALL.values());
    }

    /**
     * Only a repeated name is refused here, and registration is accepted at any time, whereas
     * Minecraft's registries also throw once frozen.
     */
    public T register(ResourceLocation name, T value) {
        if (byName.containsKey(name)) {
            throw new IllegalStateException("Duplicate registration " + name + " in " + key.location());
        }
        byName.put(name, value);
        names.put(value, name);
        return value;
    }

    /**
     * The name a value was registered under, or null.
     */
    @Nullable
    public ResourceLocation m_7981_(T value) {
        return names.get(value);
    }

    @Override
    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return key;
    }

    @Override
    @Nullable
    public T getValue(ResourceLocation name) {
        return byName.get(name);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(T value) {
        return names.get(value);
    }

    @Override
    public Set<Map.Entry<ResourceLocation, T>> getEntries() {
        return Collections.unmodifiableMap(byName).entrySet();
    }
}
