package com.galsato.onepiece.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Armour piece of the mod. Being an IArmor, it wears down when its wearer is hurt; it is drawn with
 * the mod's own armour texture, not its material's.
 */
public class ModArmorItem extends ArmorItem implements IArmor {

    public ModArmorItem(ArmorMaterials material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Leggings use layer 2 and every other slot layer 1, whatever the type argument.
        return "onepiece:textures/models/armor/onepiece_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
    }
}
