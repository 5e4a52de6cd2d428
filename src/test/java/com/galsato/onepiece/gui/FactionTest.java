/*
 * Exercises the player stats capability from end to end. A server player's faction name, faction
 * visibility, flag logo and logo visibility must survive a save and load, a respawn and the trip
 * to the client. The chooser and logo editor screens must send their choices to the server, and
 * the V key must step through the screens. Nameplates must draw the faction and logo only for
 * nearby players. Each test instance calls Host.start(), and every read goes through stats, so a
 * player without the capability fails at once.
 */
package com.galsato.onepiece.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import com.galsato.onepiece.ModSetup;
import com.galsato.onepiece.capabilities.IPlayerStats;
import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.gui.screen.EditLogoScreen;
import com.galsato.onepiece.gui.screen.FactionChooserScreen;
import com.galsato.onepiece.gui.screen.StatusScreen;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;
import standin.Host;

class FactionTest {
    private final Host host = Host.start();
    private final Minecraft mc = Minecraft.m_91087_();

    /**
     * Optional.orElseThrow raises NoSuchElementException when the capability is absent, so the
     * test fails here rather than later on a null.
     */
    private static IPlayerStats stats(Player player) {
        return player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).resolve().orElseThrow();
    }

    /**
     * Joins the four values with spaces so one assertion checks them all: marine, true, 1-2-3,
     * true gives "marine true 1-2-3 true". A null name or logo shows as "null".
     */
    private static String all(Player player) {
        IPlayerStats s = stats(player);
        return s.getFactionName() + " " + s.factionIsVisible() + " " + s.getFlagLogo() + " " + s.showFlagLogo();
    }

    /**
     * The index picks a button by its place in the current screen's button list, so each test
     * depends on the screen's button order. The button's corner and mouse button 0 go to the
     * screen's m_6375_, and getScreen() must not be null here.
     */
    private void click(int button) {
        Button b = mc.getScreen().buttons().get(button);
        mc.getScreen().m_6375_(b.getX(), b.getY(), 0);
    }

    @Test
    void statsAreSavedAndLoadedAndSurviveDeath() {
        ServerPlayer player = host.serverPlayer;
        stats(player).setFactionName("marine");
        stats(player).factionIsVisible(true);
        stats(player).setFlagLogo("1-2-3");
        stats(player).showFlagLogo(true);
        // A new player loaded from the first one's saved tag must show the same four values, so
        // the stats are written into the player tag and read back from it.
        ServerPlayer loaded = new ServerPlayer(host.server, "Loaded");
        loaded.load(player.saveWithoutId(new CompoundTag()));
        assertEquals("marine true 1-2-3 true", all(loaded));

        // The respawned copy and the client player must both hold the same values without a tick.
        assertEquals("marine true 1-2-3 true", all(host.players.respawn(player)));
        assertEquals("marine true 1-2-3 true", all(host.clientPlayer));
    }

    @Test
    void theClientAsksForItsDataAndTheChooserSendsItsChoices() {
        // With the name and logo cleared on both sides, one tick must bring the client level with
        // the server, and the null values end up as pirate and 0-0-0.
        stats(host.serverPlayer).setFactionName(null);
        stats(host.serverPlayer).setFlagLogo(null);
        stats(host.clientPlayer).setFactionName(null);
        // Remembered so the chooser's toggle can be checked as a flip of this value.
        boolean shown = stats(host.clientPlayer).factionIsVisible();
        host.tick(1);
        assertEquals(all(host.serverPlayer), all(host.clientPlayer));
        assertEquals("pirate 0-0-0", stats(host.clientPlayer).getFactionName() + " " + stats(host.clientPlayer).getFlagLogo());

        mc.m_91152_(new FactionChooserScreen());
        // Button 1 and then button 4 must leave the server with marine and the opposite
        // visibility, and the client must match again.
        click(1);
        click(4);
        assertEquals("marine " + !shown, stats(host.serverPlayer).getFactionName() + " " + stats(host.serverPlayer).factionIsVisible());
        assertEquals(all(host.serverPlayer), all(host.clientPlayer));
    }

    @Test
    void theKeyOpensTheScreensAndTheLogoEditorWrapsTogglesAndSaves() {
        stats(host.clientPlayer).setFlagLogo("0-0-0");
        stats(host.clientPlayer).showFlagLogo(false);
        mc.m_91152_(null);
        mc.pressKey(InputConstants.KEY_V);
        click(1);
        EditLogoScreen editor = assertInstanceOf(EditLogoScreen.class, mc.getScreen());
        click(0);
        // From A at 0, button 0 wraps it around to ModSetup.MaxNumberOfLogoA.
        assertEquals(ModSetup.MaxNumberOfLogoA, editor.A);
        click(1);
        click(3);
        // After buttons 1 and 3, a click at x = editor.f_96543_ / 2, y = 250, followed by V, must
        // turn the logo from 0-0-0 and hidden into 0-1-0 and shown on the server.
        editor.m_6375_(editor.f_96543_ / 2, 250, 0);
        mc.pressKey(InputConstants.KEY_V);
        assertEquals("0-1-0 true", stats(host.serverPlayer).getFlagLogo() + " " + stats(host.serverPlayer).showFlagLogo());

        // Button 0 of the screen left open leads to the chooser. V then goes back to the status
        // screen, and a second V leaves no screen.
        click(0);
        assertInstanceOf(FactionChooserScreen.class, mc.getScreen());
        mc.pressKey(InputConstants.KEY_V);
        assertInstanceOf(StatusScreen.class, mc.getScreen());
        mc.pressKey(InputConstants.KEY_V);
        assertNull(mc.getScreen());
    }

    @Test
    void theNameplateShowsTheFactionAndLogoWithinTheNameTagDistance() {
        // Near stands 3 blocks and far stands 65 blocks along the first coordinate from the client
        // player. Both are marked marine, shown, with logo 1-2-3 shown.
        LocalPlayer near = new LocalPlayer(host.client, "Near");
        LocalPlayer far = new LocalPlayer(host.client, "Far");
        for (LocalPlayer player : List.of(near, far)) {
            player.m_6034_(host.clientPlayer.m_20185_() + (player == far ? 65 : 3), host.clientPlayer.m_20188_(), host.clientPlayer.m_20189_());
            stats(player).setFactionName("marine");
            stats(player).factionIsVisible(true);
            stats(player).setFlagLogo("1-2-3");
            stats(player).showFlagLogo(true);
            host.client.m_7967_(player);
        }
        // Clearing the recorded draws keeps earlier frames out of the comparison.
        mc.drawnTexts.clear();
        mc.drawnTextures.clear();
        mc.renderFrame(0.5F);
        // The second frame gives near a two-part logo.
        stats(near).setFlagLogo("1-2");
        mc.renderFrame(0.5F);

        // The expected result is one Marine label per frame, from near alone, within name tag
        // distance. The three textures come only from the first frame, with parts 1, 2 and 3 as
        // a1, b2 and c3, drawn in reverse order. The two-part logo draws none.
        assertEquals(List.of("Marine", "Marine"), mc.drawnTexts);
        assertEquals(List.of("c3", "b2", "a1").stream().map(t -> new ResourceLocation("onepiece", "textures/gui/" + t + ".png")).toList(),
                mc.drawnTextures);
    }
}
