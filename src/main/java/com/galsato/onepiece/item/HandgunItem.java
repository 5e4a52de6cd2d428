package com.galsato.onepiece.item;

import com.galsato.onepiece.entity.projectile.bullet.AbstractBullet;
import com.galsato.onepiece.init.ItemInit;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Gun that fires one bullet item from the inventory per use. The three numbers are the damage bonus
 * handed to each bullet, the spread of the shot (0 fires straight) and the cooldown in ticks.
 */
public class HandgunItem extends Item {
    public final int damageBonus;
    public final int inaccuracy;
    public final int cooldown;

    public HandgunItem(Item.Properties properties, int damageBonus, int inaccuracy, int cooldown) {
        // Stack size is forced to 1.
        super(properties.m_41487_(1));
        this.damageBonus = damageBonus;
        this.inaccuracy = inaccuracy;
        this.cooldown = cooldown;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack gun = player.m_21120_(hand);
        boolean creative = player.m_150110_().f_35937_;
        ItemStack ammo = findAmmo(player);

        // Without a bullet nothing fires, unless the player is in creative.
        if (ammo.m_41619_() && !creative) {
            // Failing returns before the cooldown is set, so the player can try again at once.
            return InteractionResultHolder.fail(gun);
        }

        if (!world.m_5776_()) {
            // In creative with no ammo, the iron bullet item is used; ItemInit.IRON_BULLET must be
            // a BulletItem for this cast.
            BulletItem bulletItem = ammo.m_41720_() instanceof BulletItem b ? b : (BulletItem) ItemInit.IRON_BULLET.get();
            AbstractBullet bullet = bulletItem.createBullet(world, gun, player, this.damageBonus);
            // setItem copies the stack, so spending the ammo below leaves the bullet's item whole.
            bullet.setItem(ammo.m_41619_() ? new ItemStack(bulletItem) : ammo);
            // Fired at speed 3.0, with a spread equal to inaccuracy.
            bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, (float) this.inaccuracy);
            world.m_7967_(bullet);

            // Infinite bullets and creative players keep their ammunition.
            if (!creative && !bulletItem.isInfinite(ammo, gun, player)) {
                ammo.m_41774_(1);
            }
        }

        // The cooldown is set on both sides, even when only the server spawned a bullet.
        player.m_36335_().m_41524_(this, this.cooldown);
        return InteractionResultHolder.m_19092_(gun, world.m_5776_());
    }

    /**
     * The first bullet stack in the player's inventory, or the empty stack.
     */
    private static ItemStack findAmmo(Player player) {
        // A negative slot means no stack matched.
        int slot = player.getInventory().findSlotMatching(stack -> stack.m_41720_() instanceof BulletItem);
        return slot < 0 ? ItemStack.f_41583_ : player.getInventory().getItem(slot);
    }
}
