/*
 * Builds the cannon and the large rowboat from blocks on a running host and checks their position,
 * removal of the source blocks, riding, damage, dye, saving and drops when broken, plus a ring one
 * block short that builds nothing. Placing the last block through the player's item use is what
 * starts each build.
 */
package com.galsato.onepiece.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.galsato.onepiece.entity.boat.largerowboat.LargeRowBoat;
import com.galsato.onepiece.entity.cannon.Cannon;
import com.galsato.onepiece.init.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import standin.Host;

class VehiclesTest {
    private final Host host = Host.start();

    /**
     * The player places the block against the top of the block below the position.
     */
    private void place(Block block, BlockPos pos) {
        host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(block));
        host.serverPlayer.useItemOn(InteractionHand.MAIN_HAND, pos.m_7495_(), Direction.UP);
    }

    /**
     * Finds entities of the type in a box reaching three blocks out from the column at x, z, from
     * y -1 to 4.
     */
    private <T extends net.minecraft.world.entity.Entity> List<T> around(Class<T> type, int x, int z) {
        return host.server.m_45976_(type, new AABB(x - 3, -1, z - 3, x + 4, 4, z + 4));
    }

    @Test
    void theCannonIsBuiltFromItsBlocksRiddenAndBrokenByDamage() {
        int x = 4000;
        int z = 4000;
        // Four plank blocks stand in two columns two high at x and x + 2, leaving the middle
        // column for the other block at height 1 and the placed one at height 2.
        for (int[] plank : new int[][] { { 0, 0 }, { 2, 0 }, { 0, 1 }, { 2, 1 } }) {
            host.server.m_7731_(new BlockPos(x + plank[0], plank[1], z), Blocks.f_50705_.m_49966_(), 3);
        }
        host.server.m_7731_(new BlockPos(x + 1, 1, z), Blocks.f_50075_.m_49966_(), 3);
        place(Blocks.f_50075_, new BlockPos(x + 1, 2, z));

        Cannon cannon = around(Cannon.class, x, z).get(0);
        // The cannon is centred on the middle column, at x + 1.5 and z + 0.5, and the building
        // blocks are gone.
        assertEquals(x + 1.5, cannon.m_20185_(), 1.0E-6);
        assertEquals(z + 0.5, cannon.m_20189_(), 1.0E-6);
        assertTrue(host.server.m_8055_(new BlockPos(x, 1, z)).m_60795_());
        assertTrue(host.server.m_8055_(new BlockPos(x + 1, 2, z)).m_60795_());

        ServerPlayer rider = new ServerPlayer(host.server, "Gunner");
        host.server.m_7967_(rider);
        // A second player rides it by interacting with it, then 100 ticks of riding follow.
        rider.interactOn(cannon, InteractionHand.MAIN_HAND);
        assertTrue(cannon.m_20363_(rider));
        host.tick(100);

        // 30 damage lowers health by 10, a third of the hit; 100 more removes the cannon and drops
        // its rider.
        cannon.m_6469_(host.server.damageSources().generic(), 30.0F);
        assertEquals(Cannon.maxHealth - 10.0F, cannon.getHealth(), 1.0E-6);
        cannon.m_6469_(host.server.damageSources().generic(), 100.0F);
        assertTrue(cannon.m_213877_());
        assertFalse(rider.m_20159_());
        host.tick(20);
        assertEquals(rider.m_21233_(), rider.m_21223_(), "riding builds up no fall");
    }

    @Test
    void theRowboatIsBuiltFromARingOfPlanksSeatsFourTakesDyeAndDamage() {
        int x = 4100;
        int z = 4100;
        // Eight planks ring the centre at (x + 1, 0, z + 1); placing the other block there builds
        // the boat and removes the whole ring.
        for (int dx = 0; dx < 3; dx++) {
            for (int dz = 0; dz < 3; dz++) {
                if (dx != 1 || dz != 1) {
                    host.server.m_7731_(new BlockPos(x + dx, 0, z + dz), Blocks.f_50705_.m_49966_(), 3);
                }
            }
        }
        place(Blocks.f_49999_, new BlockPos(x + 1, 0, z + 1));
        LargeRowBoat boat = around(LargeRowBoat.class, x, z).get(0);
        assertTrue(host.server.m_8055_(new BlockPos(x + 1, 0, z + 1)).m_60795_());
        assertTrue(host.server.m_8055_(new BlockPos(x, 0, z)).m_60795_());

        // With yaw 0 the four riders, in boarding order, sit 1.8 behind the centre at x offsets
        // -0.9, 0 and 0.9, then 1.8 ahead on the centre line.
        boat.m_146922_(0.0F);
        double[][] seats = { { -0.9, -1.8 }, { 0.0, -1.8 }, { 0.9, -1.8 }, { 0.0, 1.8 } };
        for (int i = 0; i < 4; i++) {
            ServerPlayer rider = new ServerPlayer(host.server, "Rower" + i);
            host.server.m_7967_(rider);
            rider.interactOn(boat, InteractionHand.MAIN_HAND);
        }
        host.tick(1);
        for (int i = 0; i < 4; i++) {
            var rider = boat.m_20197_().get(i);
            assertEquals(seats[i][0], rider.m_20185_() - boat.m_20185_(), 1.0E-4, "seat " + i);
            assertEquals(seats[i][1], rider.m_20189_() - boat.m_20189_(), 1.0E-4, "seat " + i);
        }

        var leaving = boat.m_20197_().get(0);
        // The first rider dismounts and must land at or above y 0, more than 2 blocks from the
        // boat's centre horizontally.
        leaving.m_19877_();
        assertFalse(leaving.m_20159_());
        assertTrue(leaving.m_20186_() >= 0.0 && Math.hypot(leaving.m_20185_() - boat.m_20185_(), leaving.m_20189_() - boat.m_20189_()) > 2.0,
                "gets off beside the boat");
        // Unlike the cannon, the boat loses the full 30.
        boat.m_6469_(host.server.damageSources().generic(), 30.0F);
        assertEquals(LargeRowBoat.maxHealth - 30.0F, boat.getHealth(), 1.0E-6);

        // Using a stack of 3 red dye on the boat sets its sail colour and takes one dye, leaving
        // 2.
        ItemStack dye = new ItemStack(new DyeItem(DyeColor.RED, new Item.Properties()), 3);
        host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, dye);
        host.serverPlayer.interactOn(boat, InteractionHand.MAIN_HAND);
        assertEquals(DyeColor.RED, boat.getSailColor());
        assertEquals(2, dye.getCount());

        // The colour survives a save into a tag and a load into a new boat.
        CompoundTag saved = boat.saveWithoutId(new CompoundTag());
        LargeRowBoat loaded = EntityInit.LARGE_ROW_BOAT.get().m_20615_(host.server);
        loaded.load(saved);
        assertEquals(DyeColor.RED, loaded.getSailColor());

        // Damage equal to full health breaks the boat, which drops the 8 planks and the one centre
        // block it was built from.
        boat.m_6469_(host.server.damageSources().generic(), LargeRowBoat.maxHealth);
        List<ItemEntity> drops = around(ItemEntity.class, x, z);
        assertEquals(8, drops.stream().filter(e -> e.getItem().m_150930_(Blocks.f_50705_.asItem())).count());
        assertEquals(1, drops.stream().filter(e -> e.getItem().m_150930_(Blocks.f_49999_.asItem())).count());
    }

    @Test
    void aRingWithAPlankMissingBuildsNothing() {
        int x = 4200;
        int z = 4200;
        for (int dx = 0; dx < 3; dx++) {
            for (int dz = 0; dz < 3; dz++) {
                // Leaves out the corner at (x + 2, z + 2) as well as the centre.
                if ((dx != 1 || dz != 1) && (dx != 2 || dz != 2)) {
                    host.server.m_7731_(new BlockPos(x + dx, 0, z + dz), Blocks.f_50705_.m_49966_(), 3);
                }
            }
        }
        place(Blocks.f_49999_, new BlockPos(x + 1, 0, z + 1));
        // Placing the centre block then spawns no boat, and both it and the planks stay in the
        // world.
        assertTrue(around(LargeRowBoat.class, x, z).isEmpty());
        assertEquals(Blocks.f_49999_, host.server.m_8055_(new BlockPos(x + 1, 0, z + 1)).m_60734_());
        assertEquals(Blocks.f_50705_, host.server.m_8055_(new BlockPos(x, 0, z)).m_60734_());
    }
}
