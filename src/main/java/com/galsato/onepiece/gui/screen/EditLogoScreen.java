/*
 * Lets the player step through three numbered logo layers and toggle whether the flag logo is
 * shown, with a live preview. The constructor reads the stored "A-B-C" logo string and the
 * visibility flag from the player's PlayerStatsProvider capability into fields. The arrow buttons
 * and the visibility bar change those fields and write them back into the client-side capability
 * at once. Nothing reaches the server until m_7379_ runs, directly or through the OPEN_SCREEN key;
 * it calls saveData and then switches to StatusScreen.
 */
package com.galsato.onepiece.gui.screen;

import com.galsato.onepiece.ModSetup;
import com.galsato.onepiece.capabilities.PlayerStatsProvider;
import com.galsato.onepiece.networking.Networking;
import com.galsato.onepiece.networking.server.ServerPacketSetFlagLogo;
import com.galsato.onepiece.networking.server.ServerPacketShowFlagLogo;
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

import org.apache.commons.lang3.math.NumberUtils;

public class EditLogoScreen extends Screen {

    /**
     * Layer indices, each kept within 0 and its ModSetup maximum by the setLogo methods and used
     * to build the texture paths a<A>.png, b<B>.png and c<C>.png.
     */
    public int A, B, C;
    /**
     * Starts false and keeps that value if the capability is absent; A, B and C likewise stay 0.
     */
    boolean visibility = false;

    public EditLogoScreen() {
        super(Component.m_237115_("onepiece.text.edit_logo"));

        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
            visibility = h.showFlagLogo();
            String flagLogo = h.getFlagLogo();
            // The string needs a dash and at least three parts; "3-1" splits into two parts and
            // leaves all three indices at 0, and any parts after the third are ignored.
            if (ModUtils.stringContains(flagLogo, "-")) {
                String[] logoParts = flagLogo.split("-");
                if (logoParts.length > 2) {
                    // Each part is checked on its own, so "2-x-4" sets A to 2 and C to 4 but
                    // leaves B at 0.
                    if (ModUtils.stringExist(logoParts[0]) && NumberUtils.isCreatable(logoParts[0]))
                        A = NumberUtils.createInteger(logoParts[0]);
                    if (ModUtils.stringExist(logoParts[1]) && NumberUtils.isCreatable(logoParts[1]))
                        B = NumberUtils.createInteger(logoParts[1]);
                    if (ModUtils.stringExist(logoParts[2]) && NumberUtils.isCreatable(logoParts[2]))
                        C = NumberUtils.createInteger(logoParts[2]);
                }
            }
        });

    }

    /**
     * Adds three rows of back/next buttons at heights 170, 195 and 220, one row per layer. The
     * back button of each row sits 64 left of centre and the next button 64 right of centre, both
     * shifted left by half the back label's width plus 5.
     */
    @Override
    protected void m_7856_() {
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.back"), button -> {
            setLogoA(-1);
        }).m_252987_(this.f_96543_ / 2 - 64 - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")) / 2 - 5, 170, 10
                + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")), 20).m_253136_()

        );
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.next"), button -> {
            setLogoA(1);
        }).m_252987_(this.f_96543_ / 2 + 64 - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")) / 2 - 5, 170,
                10 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.next")), 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.back"), button -> {
            setLogoB(-1);
        }).m_252987_(this.f_96543_ / 2 - 64 - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")) / 2 - 5, 195, 10
                + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")), 20).m_253136_()

        );
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.next"), button -> {
            setLogoB(1);
        }).m_252987_(this.f_96543_ / 2 + 64 - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")) / 2 - 5, 195,
                10 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.next")), 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.back"), button -> {
            setLogoC(-1);
        }).m_252987_(this.f_96543_ / 2 - 64 - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")) / 2 - 5, 220, 10
                + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")), 20).m_253136_()

        );
        this.m_142416_(Button.m_253074_(Component.m_237115_("onepiece.text.next"), button -> {
            setLogoC(1);
        }).m_252987_(this.f_96543_ / 2 + 64 - this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.back")) / 2 - 5, 220,
                10 + this.f_96547_.m_92852_(Component.m_237115_("onepiece.text.next")), 20).m_253136_());
        super.m_7856_();
    }

    /**
     * Steps A by offset with wraparound over 0..MaxNumberOfLogoA: from 0 a back press gives the
     * maximum, and from the maximum a next press gives 0. If the capability is absent, the click
     * changes nothing.
     */
    private void setLogoA(int offset) {
        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
            if (A + offset < 0)
                A = ModSetup.MaxNumberOfLogoA;
            else if (A + offset > ModSetup.MaxNumberOfLogoA)
                A = 0;
            else
                A += offset;
            // Rebuilds the whole string from all three fields, so the current B and C are kept;
            // only the local capability is changed here.
            h.setFlagLogo(String.valueOf(A) + "-" + String.valueOf(B) + "-" + String.valueOf(C));
        });
    }

    /**
     * Same wraparound as setLogoA, bounded by MaxNumberOfLogoB.
     */
    private void setLogoB(int offset) {
        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
            if (B + offset < 0)
                B = ModSetup.MaxNumberOfLogoB;
            else if (B + offset > ModSetup.MaxNumberOfLogoB)
                B = 0;
            else
                B += offset;
            h.setFlagLogo(String.valueOf(A) + "-" + String.valueOf(B) + "-" + String.valueOf(C));
        });
    }

    /**
     * Same wraparound as setLogoA, bounded by MaxNumberOfLogoC.
     */
    private void setLogoC(int offset) {
        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
            if (C + offset < 0)
                C = ModSetup.MaxNumberOfLogoC;
            else if (C + offset > ModSetup.MaxNumberOfLogoC)
                C = 0;
            else
                C += offset;
            h.setFlagLogo(String.valueOf(A) + "-" + String.valueOf(B) + "-" + String.valueOf(C));
        });
    }

    @Override
    public boolean m_6375_(double x, double y, int p_94697_) {
        // These bounds match the visibility bar drawn in m_88315_; if one changes, the other must
        // change too.
        int barX = f_96543_ / 2 - 74;
        int barY = 245;
        int sizeX = 148;
        int sizeY = 20;
        if (isMouseOverArea(x, y, barX, barY, sizeX, sizeY)) {
            Minecraft.m_91087_().f_91074_
                    .getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
                        // Flips on any mouse button. The local field and the capability are kept
                        // in step, so a later saveData sends the new state.
                        visibility = !visibility;
                        h.showFlagLogo(visibility);
                    });
        }
        // The click is still passed on, so the buttons receive it as well.
        return super.m_6375_(x, y, p_94697_);
    }

    /**
     * Empty body replaces the inherited method, so calls to it here do nothing.
     */
    public void m_280273_(GuiGraphics p_283688_) {
    }

    public void m_280039_(GuiGraphics p_282281_) {
    }

    @Override
    public boolean m_7933_(int key, int p_96553_, int p_96554_) {
        // Pressing the key that opens the screen closes it through m_7379_, saving first, and
        // returns true so the key is not handled again.
        if (key == KeyHandler.OPEN_SCREEN.getKey().m_84873_()) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(key, p_96553_, p_96554_);
    }

    @Override
    public void m_7379_() {
        // Saving must come before the screen switch; StatusScreen reads the capability in its
        // constructor, and the capability already holds the local edits.
        saveData();
        Minecraft.m_91087_().m_91152_(new StatusScreen());
    }

    private void saveData() {
        Networking.sendToServer(new ServerPacketSetFlagLogo(
                String.valueOf(A) + "-" + String.valueOf(B) + "-" + String.valueOf(C)));
        // Two packets in turn, logo string first and visibility second, each carrying the values
        // held in this screen's fields.
        Networking.sendToServer(new ServerPacketShowFlagLogo(visibility));
    }

    /**
     * Half-open test where the left and top edges count and the right and bottom edges do not:
     * with pX 100 and pWidth 148, an x of 247.9 hits and 248 misses.
     */
    public static boolean isMouseOverArea(double pMouseX, double pMouseY, int pX, int pY, int pWidth, int pHeight) {
        return pMouseX >= pX && pMouseX < pX + pWidth && pMouseY >= pY
                && pMouseY < pY + pHeight;
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mousex, int mousey, float partialTick) {
        PoseStack stack = gui.m_280168_();
        // Paired with the pop at the end, so pose changes made while drawing don't leak out.
        stack.m_85836_();
        gui.m_280024_(0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);

        // background
        int x1 = this.f_96543_ / 2 - 80;
        // A 160-wide panel centred horizontally, from y 20 to 170, ending where the first button
        // row starts.
        int x2 = x1 + 160;
        int y1 = 20;
        int y2 = 170;

        gui.m_280509_(x1, y1, x2, y2, FastColor.ABGR32.m_266248_(175, 0, 0, 0));

        // logos
        int x = this.f_96543_ / 2 - 128;
        // The 256-square textures are centred on the screen's horizontal middle and start 30 above
        // the top edge. They are stacked at the same spot in a, b, c order, so c draws last, over
        // the others.
        int y = -30;
        gui.m_280218_(new ResourceLocation("onepiece", "textures/gui/a" + A + ".png"),
                x, y, 0, 0, 256, 256);
        gui.m_280218_(new ResourceLocation("onepiece", "textures/gui/b" + B + ".png"),
                x, y, 0, 0, 256, 256);
        gui.m_280218_(new ResourceLocation("onepiece", "textures/gui/c" + C + ".png"),
                x, y, 0, 0, 256, 256);

        // title
        Component text = Component.m_237115_("onepiece.text.edit_logo");
        gui.m_280653_(this.f_96547_, text, this.f_96543_ / 2, y1 - 10, Integer.parseInt("ffffff", 16));

        // Each index is drawn centred between its back and next buttons, 5 below that row's top.
        gui.m_280137_(this.f_96547_, String.valueOf(A), this.f_96543_ / 2, 175,
                Integer.parseInt("ffffff", 16));
        gui.m_280137_(this.f_96547_, String.valueOf(B), this.f_96543_ / 2, 200,
                Integer.parseInt("ffffff", 16));
        gui.m_280137_(this.f_96547_, String.valueOf(C), this.f_96543_ / 2, 225,
                Integer.parseInt("ffffff", 16));

        // visibility
        x1 = this.f_96543_ / 2 - 74;
        x2 = x1 + 148;
        y1 = 245;
        y2 = y1 + 20;

        // The channel values 0 and 255 swap with visibility, so the bar's colour shows the current
        // state.
        gui.m_280509_(x1, y1, x2, y2, FastColor.ABGR32.m_266248_(175, visibility ? 0 : 255, visibility ? 255 : 0, 0));

        gui.m_280653_(this.f_96547_, Component.m_237115_("onepiece.text.visibility"), this.f_96543_ / 2, 250,
                Integer.parseInt("ffffff", 16));

        // Called after the custom drawing, so the buttons appear on top of the logo.
        super.m_88315_(gui, mousex, mousey, partialTick);
        stack.m_85849_();
    }
}
