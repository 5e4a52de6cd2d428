// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/**
 * A named action bound to a key, shown under its category in the controls.
 */
public class KeyMapping {
    private final InputConstants.Key key;
    private boolean down;

    /**
     * Drops name and category; Minecraft keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.key = new InputConstants.Key(keyCode);
    }

    public boolean m_90857_() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public InputConstants.Key getKey() {
        return key;
    }
}
