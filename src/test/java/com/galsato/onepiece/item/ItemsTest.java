/*
 * Checks the mod's items in a running Host world. A placed black flag must take its placer's logo
 * and its stack's name, and keep both through saving, syncing and breaking. A wall flag needs a
 * block behind it. Crafting with wool colours clothing, and worn items fit only their slot. Leaves
 * sometimes drop pears, rice seeds plant a crop, the handgun needs iron bullets, a katana beats a
 * fist, and a cannonball hurts where it lands. State carries between tests, as the handgun
 * cooldown wait shows, so each test works near its own coordinates between 3000 and 3070.
 */
package com.galsato.onepiece.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.galsato.onepiece.blockentity.FlagBlockEntity;
import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.entity.projectile.bullet.IronBullet;
import com.galsato.onepiece.entity.projectile.cannonball.CannonballEntity;
import com.galsato.onepiece.init.BlockInit;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import standin.Host;

class ItemsTest {
    private final Host host = Host.start();

    /**
     * Every item use and attack below follows a call here, with the stack set on the
     * EquipmentSlot.MAINHAND slot.
     */
    private void hold(ItemStack stack) {
        host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, stack);
    }

    @Test
    void aPlacedFlagTakesThePlayersLogoAndGivesItBackWithItsName() {
        // The logo is set through ifPresent, so a player without the capability would leave the
        // flag without a logo, and the checks below would fail.
        host.serverPlayer.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(s -> s.setFlagLogo("2-3-4"));
        ItemStack flag = new ItemStack(ItemInit.BLACK_FLAG.get());
        flag.m_41714_(Component.m_237113_("Jolly Roger"));
        hold(flag);
        BlockPos pos = new BlockPos(3000, 0, 3000);
        // The flag is used on the UP face of pos.m_7495_(), and every lookup below expects it at
        // pos.
        host.serverPlayer.useItemOn(InteractionHand.MAIN_HAND, pos.m_7495_(), Direction.UP);

        FlagBlockEntity placed = (FlagBlockEntity) host.server.m_7702_(pos);
        assertEquals("2-3-4", placed.getPatterns());
        assertEquals("Jolly Roger", placed.m_7755_().getString());
        // The item that m_7397_ of the block gives for pos must carry the same logo and name.
        ItemStack picked = host.server.m_8055_(pos).m_60734_().m_7397_(host.server, pos, host.server.m_8055_(pos));
        assertEquals("2-3-4", FlagBlockEntity.getItemPatterns(picked));
        assertEquals("Jolly Roger", picked.m_41786_().getString());

        // A new block entity loaded from the placed one's saved data must restore both values.
        FlagBlockEntity loaded = new FlagBlockEntity(pos, placed.m_58900_());
        loaded.m_142466_(placed.m_187482_());
        assertEquals("2-3-4", loaded.getPatterns());
        assertEquals("Jolly Roger", loaded.m_7770_().getString());

        // One tick sends the flag to the client. Breaking it with drops must then clear the
        // client's block and leave exactly one item entity in the box from 2999 to 3002, carrying
        // the logo and name.
        host.tick(1);
        assertEquals("2-3-4", ((FlagBlockEntity) host.client.m_7702_(pos)).getPatterns(), "the client sees the logo");
        host.server.destroyBlock(pos, true, host.serverPlayer);
        host.tick(1);
        assertTrue(host.client.m_8055_(pos).m_60795_());
        List<ItemEntity> drops = host.server.m_45976_(ItemEntity.class, new AABB(2999, -1, 2999, 3002, 2, 3002));
        assertEquals(1, drops.size());
        assertEquals("2-3-4", FlagBlockEntity.getItemPatterns(drops.get(0).getItem()));
        assertEquals("Jolly Roger", drops.get(0).getItem().m_41786_().getString());
    }

    @Test
    void aWallFlagNeedsASolidWall() {
        BlockPos wall = new BlockPos(3010, 0, 3010);
        hold(new ItemStack(ItemInit.BLACK_FLAG.get()));
        // Used on the NORTH face of an empty position, the flag must place nothing beside it.
        host.serverPlayer.useItemOn(InteractionHand.MAIN_HAND, wall, Direction.NORTH);
        assertTrue(host.server.m_8055_(wall.relative(Direction.NORTH)).m_60795_(), "no wall, no flag");

        // Once a block is set at wall, the same use must give BLACK_WALL_FLAG, and removing the
        // wall must take the flag with it.
        host.server.m_7731_(wall, Blocks.f_50075_.m_49966_(), 3);
        host.serverPlayer.useItemOn(InteractionHand.MAIN_HAND, wall, Direction.NORTH);
        assertEquals(BlockInit.BLACK_WALL_FLAG.get(), host.server.m_8055_(wall.relative(Direction.NORTH)).m_60734_());
        host.server.removeBlock(wall);
        assertTrue(host.server.m_8055_(wall.relative(Direction.NORTH)).m_60795_(), "the flag falls with its wall");
    }

    @Test
    void craftingWithWoolDyesClothingAndTheColourHandlerTintsIt() {
        ItemStack hat = new ItemStack(ItemInit.STRAWHAT_ITEM.get());
        // Each crafting event carries its grid as a SimpleContainer. This grid holds two
        // Items.f_41937_ stacks around one other item, and the hat must then read
        // DyeColor.RED.m_41071_() through the client's item colour handler.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(host.serverPlayer, hat,
                new SimpleContainer(new ItemStack(Items.f_41937_), new ItemStack(Items.f_41870_), new ItemStack(Items.f_41937_))));
        assertEquals(DyeColor.RED.m_41071_(), Minecraft.m_91087_().itemColors.getColor(hat, 0));

        ItemStack shirt = new ItemStack(ItemInit.SHIRT_ITEM.get());
        // A single Items.f_41937_ stack must give the shirt 9970727 on tint 0.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(host.serverPlayer, shirt, new SimpleContainer(new ItemStack(Items.f_41937_))));
        assertEquals(9970727, ColorableItem.getItemColor(shirt, 0));

        ItemStack bandana = new ItemStack(ItemInit.BANDANA_ITEM.get());
        // A grid without wool must leave the bandana at 0xFFFFFF.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(host.serverPlayer, bandana, new SimpleContainer(new ItemStack(Items.f_42740_))));
        assertEquals(0xFFFFFF, ColorableItem.getItemColor(bandana, 0), "no wool, no dye");
    }

    @Test
    void clothingFitsOnlyItsSlot() {
        ItemStack shirt = new ItemStack(ItemInit.SHIRT_ITEM.get());
        // canEquip must accept the shirt in CHEST and refuse it in HEAD, and ALVIDAS_SHIRT_ITEM
        // must refuse HEAD as well.
        assertTrue(shirt.m_41720_().canEquip(shirt, EquipmentSlot.CHEST, host.serverPlayer));
        assertFalse(shirt.m_41720_().canEquip(shirt, EquipmentSlot.HEAD, host.serverPlayer));
        ItemStack alvidasShirt = new ItemStack(ItemInit.ALVIDAS_SHIRT_ITEM.get());
        assertFalse(alvidasShirt.m_41720_().canEquip(alvidasShirt, EquipmentSlot.HEAD, host.serverPlayer));
        // Each new HatItem and LegItem is asked about the slot it reports through
        // Equipable.m_40402_, and it must accept that slot.
        for (Item worn : List.of(new HatItem(new Item.Properties()), new LegItem(new Item.Properties()))) {
            assertTrue(worn.canEquip(new ItemStack(worn), ((Equipable) worn).m_40402_(), host.serverPlayer), worn.getClass().getSimpleName() + " is put in the slot it fits");
        }
    }

    @Test
    void breakingOakLeavesMayDropAPearButStoneNever() {
        BlockPos leaves = new BlockPos(3020, 0, 3020);
        BlockPos stone = new BlockPos(3030, 0, 3030);
        // A thousand rounds of placing and breaking make a random pear from the leaves position
        // all but certain to appear at least once. The stone position must give none in any round,
        // so only the leaves check rests on chance.
        for (int i = 0; i < 1000; i++) {
            host.server.m_7731_(leaves, Blocks.f_50050_.m_49966_(), 3);
            host.server.destroyBlock(leaves, false, host.serverPlayer);
            host.server.m_7731_(stone, Blocks.f_50075_.m_49966_(), 3);
            host.server.destroyBlock(stone, false, host.serverPlayer);
        }
        assertFalse(pearsAround(leaves) == 0);
        assertEquals(0, pearsAround(stone));
    }

    /**
     * The box runs from one less to two more than pos on the coordinates read by m_123341_ and
     * m_123343_, and from -1 to 2 on the other. With 3020 and 3030, the boxes span 3019–3022 and
     * 3029–3032, so each count sees only its own position.
     */
    private long pearsAround(BlockPos pos) {
        return host.server.m_45976_(ItemEntity.class, new AABB(pos.m_123341_() - 1, -1, pos.m_123343_() - 1,
                pos.m_123341_() + 2, 2, pos.m_123343_() + 2)).stream().filter(e -> e.getItem().m_150930_(ItemInit.PEAR_ITEM.get())).count();
    }

    @Test
    void pearsAreFoodAndRiceSeedsPlantACropThatDropsRice() {
        hold(new ItemStack(ItemInit.RICE_SEEDS.get()));
        // Seeds used on the UP face at y -1 must put the crop at y 0, starting at age 0.
        host.serverPlayer.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3040, -1, 3040), Direction.UP);
        BlockPos at = new BlockPos(3040, 0, 3040);
        var crop = host.server.m_8055_(at);
        assertTrue(ItemInit.PEAR_ITEM.get().isEdible() && ItemInit.RICE_BALL_ITEM.get().isEdible());
        assertEquals(BlockInit.RICE_CROP_BLOCK.get(), crop.m_60734_());
        assertEquals(0, ((CropBlock) crop.m_60734_()).getAge(crop));

        // Each of the seven random ticks is handed the current state at that position, not the
        // stale crop. Breaking with drops afterwards must leave at least one RICE item nearby.
        for (int i = 0; i < 7; i++) {
            crop.m_60734_().randomTick(host.server.m_8055_(at), host.server, at, host.server.m_213780_());
        }
        host.server.destroyBlock(at, true, null);
        assertTrue(host.server.m_45976_(ItemEntity.class, new AABB(3039, -1, 3039, 3042, 2, 3042)).stream()
                .anyMatch(e -> e.getItem().m_150930_(ItemInit.RICE.get())));
    }

    @Test
    void theHandgunFiresIronBulletsThatHurtAndUseAmmunition() {
        // The player is fixed at 3050.5, 0, 3050.5, with zero motion, out of creative and with an
        // empty inventory, so the first use finds no bullets.
        host.serverPlayer.m_7678_(3050.5, 0, 3050.5, 0, 0);
        host.serverPlayer.m_20256_(Vec3.ZERO);
        host.serverPlayer.setCreative(false);
        host.serverPlayer.getInventory().items.replaceAll(stack -> ItemStack.f_41583_);
        // Ticks until no cooldown remains on the handgun, because a cooldown left over would stop
        // the uses below.
        while (host.serverPlayer.m_36335_().isOnCooldown(ItemInit.HANDGUN_ITEM.get())) {
            host.tick(1); // a shot fired by another test
        }
        hold(new ItemStack(ItemInit.HANDGUN_ITEM.get()));
        host.serverPlayer.useItem(InteractionHand.MAIN_HAND);
        assertTrue(host.server.m_45976_(IronBullet.class, new AABB(3040, -5, 3040, 3060, 5, 3060)).isEmpty(), "no ammunition, no shot");

        // The check on ammo itself relies on the inventory holding this very stack: one shot must
        // take it from 5 to 4. The target stands 6 blocks along z from the player with no AI, and
        // five ticks let the bullet reach it.
        ItemStack ammo = new ItemStack(ItemInit.IRON_BULLET.get(), 5);
        host.serverPlayer.getInventory().add(ammo);
        Human target = EntityInit.PIRATE_1.get().m_20615_(host.server);
        target.setNoAi(true);
        target.m_7678_(3050.5, 0, 3056.5, 0, 0);
        host.server.m_7967_(target);
        host.serverPlayer.useItem(InteractionHand.MAIN_HAND);
        assertEquals(4, ammo.getCount());
        host.tick(5);
        assertTrue(target.m_21223_() < target.m_21233_());
    }

    @Test
    void aSwordHitsHarderThanAFist() {
        // Two identical pirates are hit once each, first bare-handed and then with the katana. The
        // second must end more than 3.0 health below the first.
        Human first = EntityInit.PIRATE_1.get().m_20615_(host.server);
        Human second = EntityInit.PIRATE_1.get().m_20615_(host.server);
        hold(ItemStack.f_41583_);
        host.serverPlayer.attack(first);
        hold(new ItemStack(ItemInit.KATANA_ITEM.get()));
        host.serverPlayer.attack(second);
        assertTrue(second.m_21223_() < first.m_21223_() - 3.0F);
    }

    @Test
    void aThrownCannonballExplodesWhereItLands() {
        // Two blocks stacked at 3070, 3082 lie in the throw's path. One use must leave one of the
        // two cannonballs in hand, and the first CannonballEntity in the box is taken as the
        // thrown ball.
        host.serverPlayer.m_7678_(3070.5, 0, 3070.5, 0, 0);
        host.serverPlayer.m_20256_(Vec3.ZERO);
        host.server.m_7731_(new BlockPos(3070, 0, 3082), Blocks.f_50075_.m_49966_(), 3);
        host.server.m_7731_(new BlockPos(3070, 1, 3082), Blocks.f_50075_.m_49966_(), 3);
        hold(new ItemStack(ItemInit.CANNONBALL_ITEM.get(), 2));
        host.serverPlayer.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, host.serverPlayer.m_21205_().getCount());
        CannonballEntity ball = host.server.m_45976_(CannonballEntity.class, new AABB(3060, -5, 3060, 3080, 5, 3080)).get(0);
        Human bystander = EntityInit.PIRATE_1.get().m_20615_(host.server);
        bystander.setNoAi(true);
        bystander.m_7678_(3071.5, 0, 3080.5, 0, 0);
        host.server.m_7967_(bystander);
        // Stops after 40 ticks, or earlier once ball.m_213877_() is true. That flag must hold at
        // the end, and the bystander beside the blocks must have lost health.
        for (int i = 0; i < 40 && !ball.m_213877_(); i++) {
            host.tick(1);
        }
        assertTrue(ball.m_213877_());
        assertTrue(bystander.m_21223_() < bystander.m_21233_());
    }
}
