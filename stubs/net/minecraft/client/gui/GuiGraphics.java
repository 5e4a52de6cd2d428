// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws on the game's screen with a pose stack. Nothing is rendered: texts and textures drawn are
 * added to the game's record of what was drawn; fills take the call and draw nothing.
 */
public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose;

    public GuiGraphics(Minecraft minecraft, PoseStack pose) {
        this.minecraft = minecraft;
        this.pose = pose;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        minecraft.drawnTextures.add(texture);
    }

    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        m_280137_(font, text.getString(), centerX, y, color);
    }

    /**
     * Keeps only the text; Minecraft draws it centred on centerX in that colour.
     */
    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        minecraft.drawnTexts.add(text);
    }
}
