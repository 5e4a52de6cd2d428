/*
 * Single-stack head item: canEquip and m_40402_ both name HEAD, so either equip path puts it in
 * the same slot.
 */
package com.galsato.onepiece.item;

import com.galsato.onepiece.utils.ModEquipable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Fits only the HEAD slot, and reports it as its equipment slot.
 */
public class HatItem extends Item implements Equipable, ModEquipable {

    public HatItem(Item.Properties properties) {
        // Caps the stack size at one before the properties reach Item.
        super(properties.m_41487_(1));
    }


    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        return armorType == EquipmentSlot.HEAD;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }
}
