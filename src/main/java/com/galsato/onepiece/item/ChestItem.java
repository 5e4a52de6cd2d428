/*
 * Single-stack item limited to the chest slot: canEquip accepts only CHEST and m_40402_ reports
 * CHEST, so both equip paths agree.
 */
package com.galsato.onepiece.item;

import com.galsato.onepiece.utils.ModEquipable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ChestItem extends Item implements Equipable, ModEquipable {


    public ChestItem(Item.Properties properties) {
        // Caps the stack size at one before the properties reach Item.
        super(properties.m_41487_(1));
    }


    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        return armorType == EquipmentSlot.CHEST;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.CHEST;
    }
}
