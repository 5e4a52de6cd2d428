/*
 * Ammunition item that builds the projectile for a shot and decides whether firing it uses up
 * ammo.
 */
package com.galsato.onepiece.item;

import com.galsato.onepiece.entity.projectile.bullet.AbstractBullet;
import com.galsato.onepiece.entity.projectile.bullet.IronBullet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class BulletItem extends Item {

    public BulletItem(Properties properties)
    {
        super(properties);
    }

    /**
     * Always yields an IronBullet, whatever the subclass, carrying the shooter and the damage
     * bonus; the pistol stack is then handed to the bullet to set its effects.
     */
    public AbstractBullet createBullet(Level worldIn, ItemStack pistolStack,LivingEntity shooter, int damageBonus) {
        AbstractBullet bullet = new IronBullet(worldIn, shooter, damageBonus);

        bullet.setEffectsFromItem(pistolStack);

        return bullet;
    }


    public boolean isInfinite(ItemStack stack, ItemStack weapon, Player player) {
        int enchantmentLevel = EnchantmentHelper.m_44843_(Enchantments.f_44952_, weapon);
        // Returns true only when the weapon has a positive level of that enchantment and this
        // object is exactly a BulletItem, so a subclass never counts as infinite.
        return enchantmentLevel <= 0 ? false : this.getClass() == BulletItem.class;
    }
}
