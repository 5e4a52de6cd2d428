// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.lang.reflect.RecordComponent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the builder's bootstraps and writes each entry of the given mods as a JSON file under
 * data/&lt;namespace&gt;/&lt;registry&gt;/&lt;name&gt;.json; a registry outside "minecraft" is
 * prefixed with its namespace (forge/biome_modifier).
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() throws IOException {
        // Blocks on the registry lookup with join and writes each file at once with Files, unlike
        // Forge's provider, whose run takes a CachedOutput and returns a future.
        for (Map.Entry<ResourceKey<?>, Object> entry : builder.build(registries.join()).entrySet()) {
            ResourceLocation name = entry.getKey().location();
            ResourceLocation registry = entry.getKey().registry();
            if (modIds.contains(name.getNamespace())) {
                String folder = (registry.getNamespace().equals("minecraft") ? "" : registry.getNamespace() + "/") + registry.getPath();
                Path file = output.getOutputFolder().resolve("data/" + name.getNamespace() + "/" + folder + "/" + name.getPath() + ".json");
                Files.createDirectories(file.getParent());
                Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json(entry.getValue())));
            }
        }
    }

    /** A value as JSON: a registered entry by its id, a tag as #id, anything else by its parts. */
    private static JsonElement json(Object value) {
        // Builds the JSON from a few known types and from record components read by reflection,
        // unlike Forge's provider, which encodes each entry with its registry's codec; any other
        // type throws here.
        if (value instanceof Holder.Reference<?> reference) {
            return new JsonPrimitive(reference.key().location().toString());
        } else if (value instanceof Holder<?> holder) {
            return json(holder.value());
        } else if (value instanceof HolderSet.Named<?> tag) {
            return new JsonPrimitive("#" + tag.key().location());
        } else if (value instanceof HolderSet.Direct<?> set) {
            return set.contents().size() == 1 ? json(set.contents().get(0)) : json(set.contents());
        } else if (value instanceof List<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(element -> array.add(json(element)));
            return array;
        } else if (value instanceof Number number) {
            return new JsonPrimitive(number);
        } else if (value instanceof Enum<?> constant) {
            return new JsonPrimitive(constant.name().toLowerCase(Locale.ROOT));
        } else if (value instanceof ConfiguredFeature<?, ?> feature) {
            JsonObject json = typed(feature.feature().name().toString());
            json.add("config", json(feature.config()));
            return json;
        } else if (value instanceof BlockStateProvider provider) {
            JsonObject json = typed("minecraft:simple_state_provider");
            json.add("state", json(provider.state()));
            return json;
        } else if (value instanceof BlockState state) {
            JsonObject json = new JsonObject();
            json.addProperty("Name", Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(state.m_60734_()), "unregistered block").toString());
            JsonObject properties = new JsonObject();
            state.getValues().forEach((property, v) -> properties.addProperty(property.getName(), v.toString().toLowerCase(Locale.ROOT)));
            if (properties.size() > 0) {
                json.add("Properties", properties);
            }
            return json;
        } else if (value instanceof Record record) {
            JsonObject json = typed(value instanceof ForgeBiomeModifiers.AddFeaturesBiomeModifier ? "forge:add_features" : null);
            for (RecordComponent component : record.getClass().getRecordComponents()) {
                try {
                    json.add(component.getName().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT), json(component.getAccessor().invoke(record)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return json;
        }
        throw new IllegalArgumentException("No JSON form for " + value);
    }

    private static JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        if (type != null) {
            json.addProperty("type", type);
        }
        return json;
    }
}
