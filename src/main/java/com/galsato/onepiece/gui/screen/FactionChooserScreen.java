/*
 * Offers four faction choices and a switch for showing the faction name, each sent to the server
 * the moment its button is pressed. This screen keeps no choice itself; presses only send packets.
 * Leaving by m_7379_ or the OPEN_SCREEN key opens StatusScreen without sending anything further.
 */
package com.galsato.onepiece.gui.screen;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.server.ServerPacketSetFactionName;
import com.galsato.onepiece.networking.server.ServerPacketSetFactionNameVisibility;
import com.galsato.onepiece.utils.KeyHandler;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class FactionChooserScreen extends Screen {

    /**
     * Drawn 192 by 90, centred on the screen, behind the buttons.
     */
    public static final ResourceLocation FACTION_CHOOSER_TEXTURE = new ResourceLocation("onepiece",
            "textures/gui/faction_chooser.png");

    public FactionChooserScreen() {
        super(Component.m_237115_("onepiece.screen.faction_chooser"));
    }

    /**
     * The first row places three buttons left to right with a 5 gap. Pirate starts 90 left of
     * centre and is 10 wider than its label, so it ends at centre-80 plus the label width. Marine
     * therefore starts at centre-75 plus that width, and bounty hunter follows both the same way.
     * Revolutionary army starts a second row 25 lower, and the name toggle sits 50 below the first
     * row.
     */
    @Override
    protected void m_7856_() {
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.pirate"), button -> {
            chooseFaction("pirate");
        }).m_252987_(this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 30, 10 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.pirate")),
                20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.marine"), button -> {
            chooseFaction("marine");
        }).m_252987_(this.f_96543_ / 2 - 75 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.pirate")), this.f_96544_ / 2 - 30,
                10 + this.f_96547_.m_92895_(Component.m_237115_("onepiece.text.marine").getString()), 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.bountyhunter"), button -> {
            chooseFaction("bountyhunter");
        }).m_252987_(this.f_96543_ / 2 - 60 + this.f_96547_.m_92895_(Component.m_237115_("onepiece.text.pirate").getString()) + this.f_96547_.m_92895_(Component.m_237115_("onepiece.text.marine").getString()),
                this.f_96544_ / 2 - 30, 10 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.bountyhunter")), 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.revolutionaryarmy"), button -> {
            chooseFaction("revolutionaryarmy");
        }).m_252987_(this.f_96543_ / 2 - 90,
                this.f_96544_ / 2 - 5, 10 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.revolutionaryarmy")), 20)
                .m_253136_());

        this.m_142416_(
                Button.m_253074_(Component.m_237115_("onepiece.text.display_faction_name"), button -> {
                    showFactionName();
                })
                        .m_252987_(this.f_96543_ / 2
                                - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.display_faction_name")) / 2,
                                this.f_96544_ / 2 + 20, 10
                                        + this.f_96547_.m_92895_(
                                                Component.m_237115_("onepiece.text.display_faction_name").getString()),
                                20)
                        .m_253136_());

        super.m_7856_();
    }

    /**
     * Reads the visibility currently held in the client capability and asks the server for the
     * opposite. The local value is not changed here, so the result depends on the stored value at
     * the moment of the click. Nothing is sent if the capability is absent.
     */
    public void showFactionName() {
        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY)
                .ifPresent(h -> {
                    Networking.sendToServer(new ServerPacketSetFactionNameVisibility(!h.factionIsVisible()));
                });
    }

    /**
     * A null faction falls back to "pirate", though the buttons here always pass one of four fixed
     * names. The capability only acts as a gate: if it is absent, no packet goes out.
     */
    public void chooseFaction(String faction) {
        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY)
                .ifPresent(h -> {
                    String factionName = faction;
                    if (faction == null)
                        factionName = "pirate";
                    Networking.sendToServer(new ServerPacketSetFactionName(factionName));
                });
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mousex, int mousey, float partialTick) {
        PoseStack stack = gui.m_280168_();
        stack.m_85836_();
        // Full-screen gradient first, then the texture and title; super draws the buttons last, so
        // they appear on top.
        gui.m_280024_(0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);
        gui.m_280218_(FACTION_CHOOSER_TEXTURE, this.f_96543_ / 2 - 96, this.f_96544_ / 2 - 45, 0, 0, 192, 90);
        gui.m_280653_(this.f_96547_, Component.m_237115_("onepiece.screen.faction_chooser"), this.f_96543_ / 2,
                this.f_96544_ / 2 - 40, Integer.parseInt("ffffff", 16));
        super.m_88315_(gui, mousex, mousey, partialTick);
        stack.m_85849_();
    }

    /**
     * Empty body replaces the inherited method, so calls to it here do nothing.
     */
    public void m_280273_(GuiGraphics p_283688_) {
    }

    /**
     * Leaving sends nothing and goes straight back to StatusScreen.
     */
    @Override
    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(new StatusScreen());
    }

    @Override
    public boolean m_7933_(int key, int p_96553_, int p_96554_) {
        // The key that opens the screen closes it instead, returning true to consume the press.
        if (key == KeyHandler.OPEN_SCREEN.getKey().m_84873_()) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(key, p_96553_, p_96554_);
    }
}
