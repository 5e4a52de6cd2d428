/*
 * Adds wear to custom armor when the inventory's armor is hurt. It runs after the vanilla
 * hurtArmor method, which works out the damage and slots itself, and damages only stacks whose
 * item is an IArmor. Each of those slots takes a quarter of the damage, with a minimum of one
 * point.
 */
package com.galsato.onepiece.mixin;

import com.galsato.onepiece.item.IArmor;

import net.minecraft.core.NonNullList;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public class InventoryMixin {

    @Shadow @Final public Player f_35978_;

    @Shadow @Final public NonNullList<ItemStack> f_35975_;
    @Inject(at = { @At(value = "RETURN")}, method = {"hurtArmor"})
    public void hurtArmor(DamageSource p_35994_, float p_35995_, int[] p_35996_,CallbackInfo ci) {
        // Zero or negative damage wears nothing.
        if (!(p_35995_ <= 0.0F)) {
            // Example: 10.0 becomes 2.5 and the int cast later applies 2; 2.0 becomes 0.5 and is
            // raised to 1 below.
            p_35995_ = p_35995_ / 4.0F;
            if (p_35995_ < 1.0F) {
                p_35995_ = 1.0F;
            }

            // The entries in p_35996_ are slot indices into f_35975_, which is read through the
            // shadowed field.
            for(int i : p_35996_) {
                ItemStack itemstack = this.f_35975_.get(i);
                // Skips a stack only when the source has the f_268745_ tag and the item's m_41475_
                // returns true; other stacks must still be IArmor to be damaged.
                if ((!p_35994_.m_269533_(DamageTypeTags.f_268745_) || !itemstack.m_41720_().m_41475_()) && itemstack.m_41720_() instanceof IArmor) {
                    itemstack.m_41622_((int)p_35995_, this.f_35978_, (player) -> {
                        // The break callback passes the armor-type slot for the same index i to
                        // m_21166_.
                        player.m_21166_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, i));
                    });
                }
            }

        }
    }
}
