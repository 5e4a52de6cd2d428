// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package com.mojang.blaze3d.systems;

/** Render state switches; nothing is drawn here, so they do nothing. */
public final class RenderSystem {
    private RenderSystem() {
    }

    /**
     * These do nothing here, unlike Minecraft, which changes render state.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void disableBlend() {
    }
}
