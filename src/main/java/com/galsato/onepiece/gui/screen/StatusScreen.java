/*
 * Shows the player's stacked flag logo and faction name, with buttons that open EditLogoScreen and
 * FactionChooserScreen. The constructor reads the logo string and faction from the client
 * capability only once and stores them as texture locations and a name. Changes made while this
 * screen is open therefore show only when a new instance is built, as happens when the editor or
 * chooser returns here.
 */
package com.galsato.onepiece.gui.screen;

import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.utils.KeyHandler;
import com.galsato.onepiece.utils.ModUtils;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;

public class StatusScreen extends Screen {

    /**
     * Default texture for all three layers when the logo string has no usable parts.
     */
    public ResourceLocation A = new ResourceLocation("onepiece", "textures/gui/a0.png");
    /**
     * B and C start as the same location as A, so a layer with no part draws the a0 texture, not
     * b0 or c0.
     */
    public ResourceLocation B = A;
    public ResourceLocation C = A;
    /**
     * Used unless the capability holds a name that ModUtils.stringExist accepts; m_88315_ turns it
     * into the translation key onepiece.text.<faction>.
     */
    String faction = "pirate";

    public StatusScreen() {
        super(Component.m_237115_("onepiece.screen.status"));

        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
            String flagLogo = h.getFlagLogo();
            if (ModUtils.stringContains(flagLogo, "-")) {
                String[] logoParts = flagLogo.split("-");
                // Uses the same three-part rule as EditLogoScreen, but the parts are not checked
                // to be numbers; each one goes into the texture path as it stands.
                if (logoParts.length > 2) {
                    if (ModUtils.stringExist(logoParts[0]))
                        A = new ResourceLocation("onepiece", "textures/gui/a" + logoParts[0] + ".png");
                    if (ModUtils.stringExist(logoParts[1]))
                        B = new ResourceLocation("onepiece", "textures/gui/b" + logoParts[1] + ".png");
                    if (ModUtils.stringExist(logoParts[2]))
                        C = new ResourceLocation("onepiece", "textures/gui/c" + logoParts[2] + ".png");
                }
            }
            if (ModUtils.stringExist(h.getFactionName()))
                faction = h.getFactionName();
        });
    }

    /**
     * Two buttons on a row 30 above the bottom. Edit_logo starts its label width plus 10 left of
     * centre and is 10 wider than its label, so it ends exactly at centre, where change_faction
     * begins.
     */
    @Override
    protected void m_7856_() {
        this.m_142416_(
                Button.m_253074_(Component.m_237115_("onepiece.text.change_faction"), button -> {
                    openFactionScreen();
                })
                        .m_252987_(this.f_96543_ / 2, this.f_96544_ - 30, 10
                                + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.change_faction")), 20)
                        .m_253136_());

        this.m_142416_(
                Button.m_253074_(Component.m_237115_("onepiece.text.edit_logo"), button -> {
                    openLogoEditorScreen();
                })
                        .m_252987_(
                                this.f_96543_ / 2
                                        - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.edit_logo")) - 10,
                                this.f_96544_ - 30, 10
                                        + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.edit_logo")),
                                20)
                        .m_253136_());

        super.m_7856_();
    }

    private void openLogoEditorScreen() {
        Minecraft.m_91087_().m_91152_(new EditLogoScreen());
    }

    private void openFactionScreen() {
        Minecraft.m_91087_().m_91152_(new FactionChooserScreen());
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mousex, int mousey, float partialTick) {
        PoseStack stack = gui.m_280168_();
        stack.m_85836_();
        gui.m_280024_(0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);

        // background
        int x1 = 0;
        int x2 = 170;
        int y1 = 0;
        int y2 = 170;
        // A 170-square panel in the top-left corner.
        gui.m_280509_(x1, y1, x2, y2, FastColor.ABGR32.m_266248_(175, 0, 0, 0));

        // logos
        int x = -43;
        // With the 256 textures offset by -43, their centre falls at 85, the middle of the panel;
        // the faction name drawn at x 85 is centred on the same point.
        int y = -43;
        gui.m_280218_(A, x, y, 0, 0, 256, 256);
        gui.m_280218_(B, x, y, 0, 0, 256, 256);
        gui.m_280218_(C, x, y, 0, 0, 256, 256);

        // title
        Component text = Component.m_237115_("onepiece.text.status");
        gui.m_280653_(this.f_96547_, text, this.f_96543_ / 2, 10, Integer.parseInt("ffffff", 16));

        // title backdrop and faction
        int x3 = this.f_96543_ / 2 - f_96547_.m_92852_(text) / 2 - 20;
        int x4 = this.f_96543_ / 2 + f_96547_.m_92852_(text) / 2 + 20;
        int y3 = 0;
        int y4 = 25;
        // The backdrop spans the title plus 20 on each side and covers the top 25 rows.
        gui.m_280509_(x3, y3, x4, y4, FastColor.ABGR32.m_266248_(100, 0, 0, 0));
        gui.m_280653_(f_96547_, Component.m_237115_("onepiece.text." + faction), 85, 5,
                Integer.parseInt("ffffff", 16));

        super.m_88315_(gui, mousex, mousey, partialTick);
        stack.m_85849_();
    }

    /**
     * Empty body replaces the inherited method, so calls to it here do nothing.
     */
    public void m_280039_(GuiGraphics p_282281_) {
    }

    /**
     * The key that opens the screen is passed to the inherited m_7379_, and the press is consumed.
     */
    @Override
    public boolean m_7933_(int key, int p_96553_, int p_96554_) {
        if (key == KeyHandler.OPEN_SCREEN.getKey().m_84873_()) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(key, p_96553_, p_96554_);
    }

    public void m_280273_(GuiGraphics p_283688_) {
    }
}
