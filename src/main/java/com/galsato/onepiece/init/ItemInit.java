/*
 * Declares the mod's items as deferred registrations on a single Forge DeferredRegister. Each
 * static field passes a registry name and a supplier to ITEMS.register. The supplier does not run
 * at that point; it runs later, when the item registry event fires on the bus given to init.
 * Callers read the finished items through the returned RegistryObject handles, using get() only
 * after registration. Some suppliers call get() on BlockInit and EntityInit handles, which ties
 * item creation to those registries being filled first.
 */
package com.galsato.onepiece.init;

import com.galsato.onepiece.item.BulletItem;
import com.galsato.onepiece.item.ChestItem;
import com.galsato.onepiece.item.ColorableEquipableNormalItem;
import com.galsato.onepiece.item.FeetItem;
import com.galsato.onepiece.item.FlagItem;
import com.galsato.onepiece.item.GrapplingHookItem;
import com.galsato.onepiece.item.HandgunItem;
import com.galsato.onepiece.item.ModArmorItem;
import com.galsato.onepiece.item.ThrowableItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static, and the order of the field initialisers is the order in which names are
 * registered.
 */
public class ItemInit {
    /**
     * The register is bound to the item registry and the "onepiece" namespace, so each name below
     * becomes onepiece:<name>. Names must be unique within this register, because Forge rejects a
     * second registration under the same name.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "onepiece");

    /**
     * The BlockInit.BLACK_FLAG and BLACK_WALL_FLAG get() calls sit inside the lambda because those
     * blocks exist only once the block registry is filled, which Forge does before items. Calling
     * get() in a plain field initialiser would fail at class load. 16 is passed to m_41487_ on the
     * properties.
     */
    public static final RegistryObject<Item> BLACK_FLAG = ITEMS.register("black_flag",
            ()->new FlagItem(BlockInit.BLACK_FLAG.get(), BlockInit.BLACK_WALL_FLAG.get(), new Item.Properties().m_41487_(16)));

    /**
     * A FoodProperties builder chain is attached through m_41489_. The pear passes 4 and 0.3f, and
     * the rice ball below passes 5 and 0.6f; both call m_38765_ and then build with m_38767_.
     */
    public static final RegistryObject<Item> PEAR_ITEM = ITEMS.register("pear",
            ()-> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(4).m_38758_(0.3f).m_38767_())));

    public static final RegistryObject<Item> RICE_BALL_ITEM = ITEMS.register("rice_ball",
            ()-> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(5).m_38758_(0.6f).m_38767_())));

    /**
     * SwordItem adds its damage modifier to the tier bonus (iron: 2) and the player's base damage
     * of 1, and adds its speed modifier to the base speed of 4. Here that gives 1 + 3 + 2 = 6
     * damage and 4 - 2.0 = 2.0 attacks per second.
     */
    public static final RegistryObject<Item> KATANA_ITEM = ITEMS.register("katana",
            ()-> new SwordItem(Tiers.IRON, 3, -2.0F, new Item.Properties()));

    /**
     * Same formula: 1 + 8 + 2 = 11 damage at 4 - 3.2 = 0.8 attacks per second.
     */
    public static final RegistryObject<Item> MORGANS_AXE_HAND_ITEM = ITEMS.register("axe_hand",
            ()-> new SwordItem(Tiers.IRON, 8, -3.2F, new Item.Properties()));

    /**
     * 1 + 9 + 2 = 12 damage at 4 - 3.4 = 0.6 attacks per second, the slowest and heaviest of the
     * three swords.
     */
    public static final RegistryObject<Item> ALVIDAS_IRON_MACE_ITEM = ITEMS.register("iron_mace",
            ()-> new SwordItem(Tiers.IRON, 9, -3.4F, new Item.Properties()));

    /**
     * ArmorItem.Type.HELMET puts this in the head slot with iron material defence for that slot.
     * The type decides the slot, whatever the registry name suggests.
     */
    public static final RegistryObject<Item> MORGANS_IRON_JAW_ITEM = ITEMS.register("iron_jaw",
            ()-> new ModArmorItem(ArmorMaterials.IRON, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * Iron material with the boots type, so it is worn in the feet slot.
     */
    public static final RegistryObject<Item> ALVIDAS_SHOES_ITEM = ITEMS.register("alvidas_shoes",
            ()-> new ModArmorItem(ArmorMaterials.IRON, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Handgun and rifle share HandgunItem and differ only in the first int (0 versus 10) and the
     * last (40 versus 80). Any change to what HandgunItem does with these arguments therefore
     * affects both weapons.
     */
    public static final RegistryObject<Item> HANDGUN_ITEM = ITEMS.register("handgun",
            ()-> new HandgunItem(new Item.Properties(), 0, 0, 40));

    public static final RegistryObject<Item> RIFLE_ITEM = ITEMS.register("rifle",
            ()-> new HandgunItem(new Item.Properties(), 10, 0, 80));

    /**
     * Nothing in this file links the bullet to either gun; any pairing lives in the item classes.
     */
    public static final RegistryObject<Item> IRON_BULLET = ITEMS.register("iron_bullet", ()-> new BulletItem(new Item.Properties()));

    public static final RegistryObject<Item> GRAPPLING_HOOK_ITEM = ITEMS.register("grappling_hook",
            ()-> new GrapplingHookItem(new Item.Properties()));

    /**
     * The pair and its right and left variants are built identically from FeetItem, so in this
     * file they differ only by registry name.
     */
    public static final RegistryObject<Item> SANDALS_ITEM = ITEMS.register("sandals",
            ()-> new FeetItem(new Item.Properties()));

    public static final RegistryObject<Item> SANDAL_RIGHT_ITEM = ITEMS.register("sandal_right",
            ()-> new FeetItem(new Item.Properties()));

    public static final RegistryObject<Item> SANDAL_LEFT_ITEM = ITEMS.register("sandal_left",
            ()-> new FeetItem(new Item.Properties()));

    /**
     * Colorable items take the properties, an int and an equipment slot. All three boot entries
     * share 0x31313B and FEET and, like the sandals, come as a pair plus right and left.
     */
    public static final RegistryObject<Item> NORMAL_BOOTS_ITEM = ITEMS.register("normal_boots",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x31313B, EquipmentSlot.FEET));

    public static final RegistryObject<Item> NORMAL_BOOT_RIGHT_ITEM = ITEMS.register("normal_boot_right",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x31313B, EquipmentSlot.FEET));

    public static final RegistryObject<Item> NORMAL_BOOT_LEFT_ITEM = ITEMS.register("normal_boot_left",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x31313B, EquipmentSlot.FEET));

    /**
     * Shirts use the CHEST slot. This default shirt passes 0x982427, while each marine shirt below
     * passes 0xFFFFFF, so the marine variants differ here only by registry name.
     */
    public static final RegistryObject<Item> SHIRT_ITEM = ITEMS.register("shirt",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x982427, EquipmentSlot.CHEST));

    /**
     * The field is MARINE_SHIRT_BLUE_ITEM, but it registers as plain "marine_shirt". Lookups by
     * name must use the registry name, not the field name.
     */
    public static final RegistryObject<Item> MARINE_SHIRT_BLUE_ITEM = ITEMS.register("marine_shirt",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_BLACK_ITEM = ITEMS.register("marine_shirt_black",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_BROWN_ITEM = ITEMS.register("marine_shirt_brown",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_CYAN_ITEM = ITEMS.register("marine_shirt_cyan",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_GRAY_ITEM = ITEMS.register("marine_shirt_gray",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_GREEN_ITEM = ITEMS.register("marine_shirt_green",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_LIGHT_BLUE_ITEM = ITEMS.register("marine_shirt_light_blue",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_LIGHT_GRAY_ITEM = ITEMS.register("marine_shirt_light_gray",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_LIME_ITEM = ITEMS.register("marine_shirt_lime",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_MAGENTA_ITEM = ITEMS.register("marine_shirt_magenta",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_ORANGE_ITEM = ITEMS.register("marine_shirt_orange",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_PINK_ITEM = ITEMS.register("marine_shirt_pink",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_PURPLE_ITEM = ITEMS.register("marine_shirt_purple",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_RED_ITEM = ITEMS.register("marine_shirt_red",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_WHITE_ITEM = ITEMS.register("marine_shirt_white",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    public static final RegistryObject<Item> MARINE_SHIRT_YELLOW_ITEM = ITEMS.register("marine_shirt_yellow",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.CHEST));

    /**
     * These two use ChestItem rather than the colorable class, so no int or slot is supplied here.
     */
    public static final RegistryObject<Item> ALVIDAS_SHIRT_ITEM = ITEMS.register("alvidas_shirt",
            ()-> new ChestItem(new Item.Properties()));

    public static final RegistryObject<Item> ALVIDAS_JACKET_ITEM = ITEMS.register("alvidas_jacket",
            ()-> new ChestItem(new Item.Properties()));

    /**
     * Leg slot items: the short passes 0x657CBD and the marine pants pass 0x193461.
     */
    public static final RegistryObject<Item> SHORT_ITEM = ITEMS.register("short",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x657CBD, EquipmentSlot.LEGS));

    public static final RegistryObject<Item> MARINE_PANTS_ITEM = ITEMS.register("marine_pants",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x193461, EquipmentSlot.LEGS));

    /**
     * Head slot items start here. The int differs per item, for example 0xB02E26 for the straw hat
     * and 0x120647 for the round glasses.
     */
    public static final RegistryObject<Item> STRAWHAT_ITEM = ITEMS.register("strawhat",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_ITEM = ITEMS.register("bandana",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    /**
     * 0xFF is written without leading zeros, so as an int it equals 0x0000FF.
     */
    public static final RegistryObject<Item> HEADBAND_ITEM = ITEMS.register("headband",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> ROUND_GLASSES_ITEM = ITEMS.register("round_glasses",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0x120647, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> ALVIDAS_HAT_ITEM = ITEMS.register("alvidas_hat",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    /**
     * Every striped bandana, including each colour variant below, passes the same 0xB02E26 and
     * HEAD, whatever colour its name carries.
     */
    public static final RegistryObject<Item> BANDANA_STRIPED_ITEM = ITEMS.register("bandana_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_LIME_STRIPED_ITEM = ITEMS.register("bandana_lime_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_MAGENTA_STRIPED_ITEM = ITEMS.register("bandana_magenta_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_ORANGE_STRIPED_ITEM = ITEMS.register("bandana_orange_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_PINK_STRIPED_ITEM = ITEMS.register("bandana_pink_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_PURPLE_STRIPED_ITEM = ITEMS.register("bandana_purple_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_RED_STRIPED_ITEM = ITEMS.register("bandana_red_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_YELLOW_STRIPED_ITEM = ITEMS.register("bandana_yellow_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_LIGHT_GRAY_STRIPED_ITEM = ITEMS.register("bandana_light_gray_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_LIGHT_BLUE_STRIPED_ITEM = ITEMS.register("bandana_light_blue_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_GREEN_STRIPED_ITEM = ITEMS.register("bandana_green_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_GRAY_STRIPED_ITEM = ITEMS.register("bandana_gray_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_CYAN_STRIPED_ITEM = ITEMS.register("bandana_cyan_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_BROWN_STRIPED_ITEM = ITEMS.register("bandana_brown_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_BLUE_STRIPED_ITEM = ITEMS.register("bandana_blue_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> BANDANA_BLACK_STRIPED_ITEM = ITEMS.register("bandana_black_striped",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xB02E26, EquipmentSlot.HEAD));

    /**
     * MARINE_ITEM registers as "marinehat". Its colour variants follow as "marinehat_<colour>",
     * each passing 0xFFFFFF and HEAD like the base hat.
     */
    public static final RegistryObject<Item> MARINE_ITEM = ITEMS.register("marinehat",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_WHITE_ITEM = ITEMS.register("marinehat_white",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_LIME_ITEM = ITEMS.register("marinehat_lime",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_MAGENTA_ITEM = ITEMS.register("marinehat_magenta",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_ORANGE_ITEM = ITEMS.register("marinehat_orange",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_PINK_ITEM = ITEMS.register("marinehat_pink",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_PURPLE_ITEM = ITEMS.register("marinehat_purple",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_RED_ITEM = ITEMS.register("marinehat_red",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_YELLOW_ITEM = ITEMS.register("marinehat_yellow",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_LIGHT_GRAY_ITEM = ITEMS.register("marinehat_light_gray",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_LIGHT_BLUE_ITEM = ITEMS.register("marinehat_light_blue",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_GREEN_ITEM = ITEMS.register("marinehat_green",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_GRAY_ITEM = ITEMS.register("marinehat_gray",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_CYAN_ITEM = ITEMS.register("marinehat_cyan",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_BROWN_ITEM = ITEMS.register("marinehat_brown",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    public static final RegistryObject<Item> MARINE_BLACK_ITEM = ITEMS.register("marinehat_black",
            ()-> new ColorableEquipableNormalItem(new Item.Properties(), 0xFFFFFF, EquipmentSlot.HEAD));

    /**
     * ItemNameBlockItem places BlockInit.RICE_CROP_BLOCK when used, but shows its own name rather
     * than the block's. The crop block must already be registered when this supplier runs.
     */
    public static final RegistryObject<Item> RICE_SEEDS = ITEMS.register("rice_seeds",
            () ->  new ItemNameBlockItem(BlockInit.RICE_CROP_BLOCK.get(), new Item.Properties()));

    /**
     * Unlike the pear and rice ball, this item has no food properties, so it cannot be eaten.
     */
    public static final RegistryObject<Item> RICE = ITEMS.register("rice",
            () ->  new Item(new Item.Properties()));

    public static final RegistryObject<Item> CANNONBALL_ITEM = ITEMS.register("cannonball",
            () ->  new ThrowableItem(new Item.Properties()));

    /**
     * ForgeSpawnEggItem receives the EntityInit handle itself, not its get(), so the entity type
     * can be resolved after items are built. The two ints are the egg's base and spot colours,
     * here 0x2b2b2b and 0xebbd26.
     */
    public static final RegistryObject<Item> PIRATE_1_SPAWN_EGG = ITEMS.register("pirate_1_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.PIRATE_1, 0x2b2b2b, 0xebbd26, new Item.Properties()));

    /**
     * Same pattern, with a 0xFFFFFF base and a spot colour for each entity.
     */
    public static final RegistryObject<Item> MARINE_1_SPAWN_EGG = ITEMS.register("marine_1_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.MARINE_1, 0xFFFFFF, 0x328da8, new Item.Properties()));

    public static final RegistryObject<Item> ALVIDA_SPAWN_EGG = ITEMS.register("alvida_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.ALVIDA, 0xFFFFFF, 0xf54281, new Item.Properties()));

    /**
     * Call this during mod construction with the mod event bus, before the item registry event
     * fires; otherwise none of the suppliers above ever run.
     */
    public static void init(IEventBus eventBus) {
        // Hooks the register onto the bus, and the suppliers run only when that bus posts the
        // registry event.
        ITEMS.register(eventBus);
        // getEntries() returns the handles made by the static field initialisers, which have all
        // run because calling init loads the class. No supplier is invoked here, so the count is
        // available before any item exists.
        System.out.println("ONEPIECE MOD - Number of the registered items:"+ITEMS.getEntries().size());
    }
}
