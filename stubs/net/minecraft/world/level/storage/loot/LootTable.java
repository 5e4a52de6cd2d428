// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A block's loot table from data/&lt;namespace&gt;/loot_tables/blocks/&lt;name&gt;.json: each pool drops
 * its first entry whose conditions hold; "alternatives" entries try their children in order, and
 * the only condition read is the broken block's state properties.
 */
public final class LootTable {
    private LootTable() {
    }

    /**
     * What the block drops by its loot table, or null when it has none.
     */
    @Nullable
    public static List<ItemStack> blockDrops(Block block, BlockState state) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) {
            return null;
        }
        String path = "data/" + id.getNamespace() + "/loot_tables/blocks/" + id.getPath() + ".json";
        InputStream in = LootTable.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        List<ItemStack> drops = new ArrayList<>();
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                ItemStack stack = roll(entry.getAsJsonObject(), state);
                if (stack != null) {
                    drops.add(stack);
                    break;
                }
            }
        }
        return drops;
    }

    @Nullable
    private static ItemStack roll(JsonObject entry, BlockState state) {
        if (!conditionsHold(entry, state)) {
            return null;
        }
        if (entry.get("type").getAsString().equals("minecraft:alternatives")) {
            for (JsonElement child : entry.getAsJsonArray("children")) {
                ItemStack stack = roll(child.getAsJsonObject(), state);
                if (stack != null) {
                    return stack;
                }
            }
            return null;
        }
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
    }

    private static boolean conditionsHold(JsonObject entry, BlockState state) {
        if (!entry.has("conditions")) {
            return true;
        }
        for (JsonElement condition : entry.getAsJsonArray("conditions")) {
            JsonObject properties = condition.getAsJsonObject().getAsJsonObject("properties");
            for (Map.Entry<String, JsonElement> wanted : properties.entrySet()) {
                boolean matches = state.getValues().entrySet().stream().anyMatch(value -> value.getKey().getName().equals(wanted.getKey())
                        && value.getValue().toString().equals(wanted.getValue().getAsString()));
                if (!matches) {
                    return false;
                }
            }
        }
        return true;
    }
}
