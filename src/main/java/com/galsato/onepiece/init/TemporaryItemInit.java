/*
 * Declares a batch of mod items through a Forge deferred register in the onepiece namespace. Each
 * entry pairs a registry name with a supplier, and the supplier builds the item only when the item
 * registry event fires. The entries fall into three groups: colorable parts tied to one equipment
 * slot with a fixed starting color, iron boot armor items, and chest-slot items. The static fields
 * are handles that resolve only after registration has run. init must be called with the mod event
 * bus during setup; if it is skipped, no supplier ever runs and the handles never resolve.
 */
package com.galsato.onepiece.init;

import com.galsato.onepiece.item.ChestItem;
import com.galsato.onepiece.item.ColorableEquipableNormalItem;
import com.galsato.onepiece.item.ModArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TemporaryItemInit {

    /**
     * Every entry below is registered through this one register, and each name becomes a path
     * under the onepiece namespace, so names must not repeat within it.
     */
    public static final DeferredRegister<Item> TEMP_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "onepiece");

    /**
     * The three short parts share one color value; the body piece goes in the chest slot, and each
     * leg part can be equipped only in the feet slot.
     */
    public static final RegistryObject<Item> SHORT_BODY_ITEM = TEMP_ITEMS.register("short_body_part",
            () -> new ColorableEquipableNormalItem(new Item.Properties(), 0x657cbd, EquipmentSlot.CHEST));
    public static final RegistryObject<Item> SHORT_RIGHT_LEG_ITEM = TEMP_ITEMS.register("short_right_leg_part",
            () -> new ColorableEquipableNormalItem(new Item.Properties(), 0x657cbd, EquipmentSlot.FEET));
    public static final RegistryObject<Item> SHORT_LEFT_LEG_ITEM = TEMP_ITEMS.register("short_left_leg_part",
            () -> new ColorableEquipableNormalItem(new Item.Properties(), 0x657cbd, EquipmentSlot.FEET));

    /**
     * Same layout as the short parts, with a different shared color value.
     */
    public static final RegistryObject<Item> MARINE_PANTS_BODY_ITEM = TEMP_ITEMS.register("marine_pants_body_part",
            () -> new ColorableEquipableNormalItem(new Item.Properties(), 0x193461, EquipmentSlot.CHEST));
    public static final RegistryObject<Item> MARINE_PANTS_RIGHT_LEG_ITEM = TEMP_ITEMS.register("marine_pants_right_leg_part",
            () -> new ColorableEquipableNormalItem(new Item.Properties(), 0x193461, EquipmentSlot.FEET));
    public static final RegistryObject<Item> MARINE_PANTS_LEFT_LEG_ITEM = TEMP_ITEMS.register("marine_pants_left_leg_part",
            () -> new ColorableEquipableNormalItem(new Item.Properties(), 0x193461, EquipmentSlot.FEET));

    /**
     * Both shoes are built from the iron armor material with the boots armor type.
     */
    public static final RegistryObject<Item> ALVIDAS_SHOE_LEFT_ITEM = TEMP_ITEMS.register("alvidas_shoe_left",
            () -> new ModArmorItem(ArmorMaterials.IRON, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> ALVIDAS_SHOE_RIGHT_ITEM = TEMP_ITEMS.register("alvidas_shoe_right",
            () -> new ModArmorItem(ArmorMaterials.IRON, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The body and both arm pieces are all ChestItem instances, so each of them can be equipped
     * only in the chest slot.
     */
    public static final RegistryObject<Item> ALVIDAS_SHIRT_BODY_ITEM = TEMP_ITEMS.register("alvidas_shirt_body",
            () -> new ChestItem(new Item.Properties()));
    public static final RegistryObject<Item> ALVIDAS_SHIRT_RIGHTARM_ITEM = TEMP_ITEMS.register("alvidas_shirt_right_arm",
            () -> new ChestItem(new Item.Properties()));
    public static final RegistryObject<Item> ALVIDAS_SHIRT_LEFTARM_ITEM = TEMP_ITEMS.register("alvidas_shirt_left_arm",
            () -> new ChestItem(new Item.Properties()));

    public static final RegistryObject<Item> ALVIDAS_JACKET_BODY_ITEM = TEMP_ITEMS.register("alvidas_jacket_body",
            () -> new ChestItem(new Item.Properties()));
    public static final RegistryObject<Item> ALVIDAS_JACKET_RIGHTARM_ITEM = TEMP_ITEMS.register("alvidas_jacket_right_arm",
            () -> new ChestItem(new Item.Properties()));
    public static final RegistryObject<Item> ALVIDAS_JACKET_LEFTARM_ITEM = TEMP_ITEMS.register("alvidas_jacket_left_arm",
            () -> new ChestItem(new Item.Properties()));

    public static void init(IEventBus eventBus) {
        TEMP_ITEMS.register(eventBus);
    }
}
