package com.galsato.onepiece.utils;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws GUI text and textures with a pose stack of its own, for places such as name tags that
 * have a pose stack but no GuiGraphics.
 */
public class GuiHelper {

    /**
     * Draws the text with its left edge at x; the shadow flag is not used.
     */
    public static void drawString(PoseStack poseStack, Font font, String text, int x, int y, int color, boolean dropShadow) {
        // The centred draw is given the text's middle, so the text starts at x.
        new GuiGraphics(Minecraft.m_91087_(), poseStack).m_280137_(font, text, x + font.m_92895_(text) / 2, y, color);
    }

    /**
     * A new GuiGraphics wraps the given pose stack on every call, so transforms already on that
     * stack apply to the drawing.
     */
    public static void blit(PoseStack poseStack, ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        new GuiGraphics(Minecraft.m_91087_(), poseStack).m_280218_(texture, x, y, u, v, width, height);
    }
}
