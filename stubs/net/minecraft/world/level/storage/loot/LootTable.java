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

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Nameable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A block's loot table from data/&lt;namespace&gt;/loot_tables/blocks/&lt;name&gt;.json: each pool drops
 * its first entry whose conditions hold; "alternatives" entries try their children in order, and
 * the only condition read is the broken block's state properties. An item entry's functions may copy
 * the block entity's custom name and saved data onto the stack.
 */
public final class LootTable {
    private LootTable() {
    }

    /**
     * What the block drops by its loot table (or that of the block it drops like); nothing when it
     * has none.
     */
    public static List<ItemStack> blockDrops(Block block, BlockState state, @Nullable BlockEntity blockEntity) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block.lootBlock());
        if (id == null) {
            return List.of();
        }
        String path = "data/" + id.getNamespace() + "/loot_tables/blocks/" + id.getPath() + ".json";
        InputStream in = LootTable.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return List.of();
        }
        JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        List<ItemStack> drops = new ArrayList<>();
        // Each pool gives at most one single item; the game rolls pools their set number of times,
        // with counts and chances.
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                ItemStack stack = roll(entry.getAsJsonObject(), state, blockEntity);
                if (stack != null) {
                    drops.add(stack);
                    break;
                }
            }
        }
        return drops;
    }

    @Nullable
    private static ItemStack roll(JsonObject entry, BlockState state, @Nullable BlockEntity blockEntity) {
        if (!conditionsHold(entry, state)) {
            return null;
        }
        if (entry.get("type").getAsString().equals("minecraft:alternatives")) {
            for (JsonElement child : entry.getAsJsonArray("children")) {
                ItemStack stack = roll(child.getAsJsonObject(), state, blockEntity);
                if (stack != null) {
                    return stack;
                }
            }
            return null;
        }
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
        if (entry.has("functions") && blockEntity != null) {
            for (JsonElement function : entry.getAsJsonArray("functions")) {
                copyFromBlockEntity(function.getAsJsonObject(), stack, blockEntity);
            }
        }
        return stack;
    }

    /** The copy_name and copy_nbt functions: the block entity's custom name, or tags of its saved data. */
    private static void copyFromBlockEntity(JsonObject function, ItemStack stack, BlockEntity blockEntity) {
        String name = function.get("function").getAsString();
        if (name.equals("minecraft:copy_name") && blockEntity instanceof Nameable nameable && nameable.m_7770_() != null) {
            stack.m_41714_(nameable.m_7770_());
        } else if (name.equals("minecraft:copy_nbt")) {
            CompoundTag saved = blockEntity.m_187482_();
            for (JsonElement op : function.getAsJsonArray("ops")) {
                // The source is one top-level key; the game reads an NBT path.
                Tag value = saved.get(op.getAsJsonObject().get("source").getAsString());
                if (value == null) {
                    continue;
                }
                String[] target = op.getAsJsonObject().get("target").getAsString().split("\\.");
                CompoundTag into = stack.m_41784_();
                for (int i = 0; i < target.length - 1; i++) {
                    if (!(into.get(target[i]) instanceof CompoundTag)) {
                        into.m_128365_(target[i], new CompoundTag());
                    }
                    into = into.getCompound(target[i]);
                }
                into.m_128365_(target[target.length - 1], value);
            }
        }
    }

    private static boolean conditionsHold(JsonObject entry, BlockState state) {
        if (!entry.has("conditions")) {
            return true;
        }
        // Every condition is read as block state properties; the game goes by each condition's
        // type.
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
