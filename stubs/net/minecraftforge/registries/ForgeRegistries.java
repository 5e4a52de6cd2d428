// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * The registries mods fill through DeferredRegister. Blocks and items come first, in the order the
 * host fires them.
 */
public class ForgeRegistries {
    /**
     * Each field here is a plain Registry, whereas Forge declares BLOCKS, ITEMS and the other
     * registries as IForgeRegistry.
     */
    public static final Registry<Block> BLOCKS = Registry.create("block");
    public static final Registry<Item> ITEMS = Registry.create("item");
    public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.create("entity_type");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = Registry.create("block_entity_type");
    public static final Registry<Attribute> ATTRIBUTES = Registry.create("attribute");
    public static final Registry<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = new Registry<>(Keys.ENTITY_DATA_SERIALIZERS);
    public static final Registry<ItemDisplayContext> DISPLAY_CONTEXTS = new Registry<>(Keys.DISPLAY_CONTEXTS);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TABS = new Registry<>(Registries.f_279569_);

    public static class Keys {
        public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = forge("entity_data_serializers");
        public static final ResourceKey<Registry<ItemDisplayContext>> DISPLAY_CONTEXTS = forge("display_contexts");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = forge("biome_modifier");

        private static <T> ResourceKey<Registry<T>> forge(String name) {
            return ResourceKey.createRegistryKey(new ResourceLocation("forge", name));
        }
    }
}
