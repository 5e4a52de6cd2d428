// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.texture;

/**
 * The host's no-overlay constant is not 0.
 */
public final class OverlayTexture {
    /** No overlay tint. */
    public static final int f_118083_ = 0;

    private OverlayTexture() {
    }
}
