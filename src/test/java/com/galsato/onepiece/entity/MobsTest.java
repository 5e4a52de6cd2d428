/*
 * Exercises the mod's human mobs and Alvida on a running host: spawning from eggs with faction and
 * gear, fights between factions, targeting players by faction name, the wave cooldown, saving and
 * loading, and Alvida's chase, leap, refusal of her own attacks and drops. Server entities are
 * read directly, while animation state is read from the client copy the host keeps.
 */
package com.galsato.onepiece.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.entity.alvida.Alvida;
import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.init.EntityInit;
import com.galsato.onepiece.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

class MobsTest {
    private final Host host = Host.start();

    /**
     * Uses the egg against the top of the block at y -1 and returns the first mob in the one-block
     * column from y 0 to 2 above it; get(0) fails if nothing spawned there.
     */
    private Mob spawnWithEgg(ItemStack egg, int x, int z) {
        host.serverPlayer.m_8061_(EquipmentSlot.MAINHAND, egg);
        host.serverPlayer.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(x, -1, z), Direction.UP);
        return host.server.m_6443_(Mob.class, new AABB(x, 0, z, x + 1, 2, z + 1), e -> true).get(0);
    }

    @Test
    void eggsSpawnPiratesAndMarinesInTheirGearAndTheyFight() {
        Human pirate = (Human) spawnWithEgg(new ItemStack(ItemInit.PIRATE_1_SPAWN_EGG.get()), 1000, 1000);
        Human marine = (Human) spawnWithEgg(new ItemStack(ItemInit.MARINE_1_SPAWN_EGG.get()), 1003, 1000);

        // Faction 0 is the pirate side and 1 the marine side, as the later faction tests also use.
        assertEquals(0, pirate.getFaction());
        assertTrue(pirate.m_6844_(EquipmentSlot.CHEST).m_150930_(ItemInit.SHIRT_ITEM.get()));
        assertFalse(pirate.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertEquals(1, marine.getFaction());
        assertTrue(ForgeRegistries.ITEMS.getKey(marine.m_6844_(EquipmentSlot.CHEST).m_41720_()).getPath().startsWith("marine_shirt"));
        assertFalse(marine.m_6844_(EquipmentSlot.LEGS).m_41619_());

        // Ticks up to 400 times, stopping once either one has lost health.
        for (int i = 0; i < 400 && pirate.m_21223_() == pirate.m_21233_() && marine.m_21223_() == marine.m_21233_(); i++) {
            host.tick(1);
        }
        assertTrue(pirate.m_21223_() < pirate.m_21233_() || marine.m_21223_() < marine.m_21233_());
    }

    @Test
    void aPirateSparesPiratePlayersAndTargetsMarinePlayers() {
        Human pirate = EntityInit.PIRATE_1.get().m_20615_(host.server);
        pirate.m_7678_(1050, 0, 1050, 0, 0);
        host.server.m_7967_(pirate);
        host.serverPlayer.m_7678_(1052, 0, 1050, 0, 0);
        // Leaving creative mode lets the player be targeted at all; the first 100 ticks with the
        // faction name "pirate" must give no target.
        host.serverPlayer.setCreative(false);

        host.serverPlayer.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(s -> s.setFactionName("pirate"));
        host.tick(100);
        assertNull(pirate.m_5448_());

        // Switching the name to "marine" must make the pirate target the player within 200 ticks.
        host.serverPlayer.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(s -> s.setFactionName("marine"));
        for (int i = 0; i < 200 && pirate.m_5448_() == null; i++) {
            host.tick(1);
        }
        assertEquals(host.serverPlayer, pirate.m_5448_());
        pirate.m_146870_();
    }

    @Test
    void usingAHumanWavesOncePerCooldown() {
        Human human = EntityInit.PIRATE_1.get().m_20615_(host.server);
        human.m_7678_(1100, 0, 1100, 0, 0);
        // Without AI the human stands still, and its client copy carries the wave animation the
        // test reads.
        human.setNoAi(true);
        host.server.m_7967_(human);
        Human copy = (Human) host.server.getClientCopy(human);
        host.tick(1);

        host.serverPlayer.interactOn(human, InteractionHand.MAIN_HAND);
        host.tick(10);
        host.serverPlayer.interactOn(human, InteractionHand.MAIN_HAND);
        // The second use comes 10 ticks after the first, so the wave's accumulated time still
        // counts from the first use: 10 ticks at speed 1 reads 500, while a restarted wave would
        // read 0.
        copy.waveAnimationState.m_216974_(copy.f_19797_, 1.0F);
        assertEquals(500, copy.waveAnimationState.m_216981_(), "the second use within the cooldown does not wave again");

        // After 100 more ticks the cooldown has run out, so the third use starts the wave again
        // and the time reads 0.
        host.tick(100);
        host.serverPlayer.interactOn(human, InteractionHand.MAIN_HAND);
        copy.waveAnimationState.m_216974_(copy.f_19797_, 1.0F);
        assertEquals(0, copy.waveAnimationState.m_216981_());
    }

    @Test
    void savingAndLoadingKeepsFactionLooksAndGear() {
        Human human = (Human) spawnWithEgg(new ItemStack(ItemInit.MARINE_1_SPAWN_EGG.get()), 1150, 1000);
        // Sets hair type and eye colour to known values before saving; hair colour is compared
        // with whatever the spawned human had.
        human.setHairType(3);
        human.setEyeColor(net.minecraft.world.item.DyeColor.LIME);
        CompoundTag tag = human.saveWithoutId(new CompoundTag());

        Human loaded = EntityInit.MARINE_1.get().m_20615_(host.server);
        loaded.load(tag);
        assertEquals(1, loaded.getFaction());
        assertEquals(3, loaded.getHairType());
        assertEquals(net.minecraft.world.item.DyeColor.LIME, loaded.getEyeColor());
        assertEquals(human.getHairColor(), loaded.getHairColor());
        // Each equipment slot must come back with the same item and the same tag.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            assertEquals(human.m_6844_(slot).m_41720_(), loaded.m_6844_(slot).m_41720_(), slot.name());
            assertEquals(human.m_6844_(slot).m_41783_(), loaded.m_6844_(slot).m_41783_(), slot.name());
        }
        human.m_146870_();
    }

    @Test
    void alvidaChasesAMarineTauntsLeapsAndHurtsIt() {
        Alvida alvida = EntityInit.ALVIDA.get().m_20615_(host.server);
        alvida.m_7678_(1200, 0, 1200, 0, 0);
        host.server.m_7967_(alvida);
        Human marine = EntityInit.MARINE_1.get().m_20615_(host.server);
        marine.setFaction(1);
        marine.setNoAi(true);
        marine.m_7678_(1204, 0, 1200, 0, 0);
        host.server.m_7967_(marine);
        // Counts the player's messages now, so the taunt can be checked as exactly one new
        // message.
        int messages = host.serverPlayer.getReceivedMessages().size();

        // One tick is enough for her to pick the marine as main target and send the message; after
        // 60 more ticks her client copy's leap animation has started.
        host.tick(1);
        assertEquals(marine, alvida.mainTarget);
        assertEquals(messages + 1, host.serverPlayer.getReceivedMessages().size());
        host.tick(60);
        assertTrue(((Alvida) host.server.getClientCopy(alvida)).leapAnimationState.isStarted());
        for (int i = 0; i < 600 && marine.m_21223_() == marine.m_21233_(); i++) {
            host.tick(1);
        }
        assertTrue(marine.m_21223_() < marine.m_21233_());
        assertEquals(marine, alvida.mainTarget, "her landing blast spares her");
    }

    @Test
    void alvidaLeavesAPlayerWithNoFactionYetAlone() {
        Alvida alvida = EntityInit.ALVIDA.get().m_20615_(host.server);
        alvida.m_7678_(1500, 0, 1500, 0, 0);
        host.server.m_7967_(alvida);
        ServerPlayer newcomer = new ServerPlayer(host.server, "Newcomer");
        newcomer.m_7678_(1502, 0, 1500, 0, 0);
        host.server.m_7967_(newcomer);
        // With the faction name cleared to null, she must still have no main target after 20
        // ticks.
        newcomer.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(s -> s.setFactionName(null));

        host.tick(20);
        assertNull(alvida.mainTarget);
        newcomer.m_146870_();
        alvida.m_146870_();
    }

    @Test
    void alvidaRefusesHerOwnAttacksAndDropsHerItemsOnDeath() {
        boolean dropped = false;
        // Tries up to 30 Alvidas, each 10 blocks further along z, until one leaves an item within
        // a block of her box on death.
        for (int i = 0; i < 30 && !dropped; i++) {
            Alvida alvida = EntityInit.ALVIDA.get().m_20615_(host.server);
            alvida.m_7678_(1300, 0, 1300 + i * 10, 0, 0);
            host.server.m_7967_(alvida);
            // Damage from her own attack source is refused: the call returns false and health
            // stays at maximum.
            assertFalse(alvida.m_6469_(alvida.m_269291_().m_269333_(alvida), 50.0F));
            assertEquals(alvida.m_21233_(), alvida.m_21223_());

            // 1000 generic damage kills her; item entities in her box grown by one block count as
            // her drops.
            alvida.m_6469_(host.server.damageSources().generic(), 1000.0F);
            dropped = !host.server.m_45976_(ItemEntity.class, alvida.m_20191_().m_82400_(1.0)).isEmpty();
        }
        assertTrue(dropped);
    }
}
