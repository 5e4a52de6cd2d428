/*
 * Using the item throws a CannonballEntity from the player. The entity is created and spawned only
 * on the server, while the stack shrink runs on both sides so the client's hand updates at once.
 */
package com.galsato.onepiece.item;

import com.galsato.onepiece.entity.projectile.cannonball.CannonballEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown by hand as a cannonball, which explodes where it lands. One is used up per throw unless
 * the player is in creative.
 */
public class ThrowableItem extends Item {

    public ThrowableItem(Item.Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (!world.m_5776_()) {
            CannonballEntity cannonball = new CannonballEntity(world, player);
            // setItem receives the held stack before it is shrunk below.
            cannonball.setItem(itemstack);
            // Launched along the player's pitch and yaw with no roll offset, at speed 1.5 and
            // spread 1.0.
            cannonball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            world.m_7967_(cannonball);
        }

        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        // sidedSuccess reports success on the client, which swings the arm, and consume on the
        // server.
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }
}
