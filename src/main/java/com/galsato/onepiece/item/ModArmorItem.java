package com.galsato.onepiece.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Armour piece of the mod. Being an IArmor, it wears down when its wearer is hurt.
 */
public class ModArmorItem extends ArmorItem implements IArmor {

    public ModArmorItem(ArmorMaterials material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }
}
