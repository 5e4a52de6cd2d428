/*
 * Colorable single-stack item whose allowed slot is chosen per instance at construction; that one
 * value drives both canEquip and m_40402_.
 */
package com.galsato.onepiece.item;

import com.galsato.onepiece.utils.ModEquipable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ColorableEquipableNormalItem extends ColorableItem implements Equipable, ModEquipable {

    /**
     * Public and mutable, so reassigning it changes both the slot that canEquip accepts and the
     * slot that m_40402_ reports.
     */
    public EquipmentSlot slot;

    public ColorableEquipableNormalItem(Item.Properties properties, int color, EquipmentSlot equipslot) {
        super(properties.m_41487_(1), color);
        this.slot = equipslot;
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        return armorType == slot;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return this.slot;
    }

}
