// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * Measures text: every character is 6 pixels wide.
 */
public class Font {
    /**
     * Fixed 6 per character; Minecraft sums each glyph's own width.
     */
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }
}
