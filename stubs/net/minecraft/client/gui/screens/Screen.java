// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * A screen with a title and buttons. It gets its size, font and buttons each time it is opened.
 */
public abstract class Screen {
    private static final int KEY_ESCAPE = 256;
    private final Component title;
    private final List<Button> buttons = new ArrayList<>();
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;

    protected Screen(Component title) {
        this.title = title;
    }

    public List<Button> buttons() {
        return List.copyOf(buttons);
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T button) {
        buttons.add(button);
        return button;
    }

    /** Draws each button's label centred in it. */
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        for (Button button : buttons) {
            gui.m_280653_(f_96547_, button.getMessage(), button.getX() + button.getWidth() / 2,
                    button.getY() + (button.getHeight() - 8) / 2, 0xFFFFFF);
        }
    }

    /**
     * Draws nothing; Minecraft dims the level behind the screen, or draws dirt with no level
     * loaded.
     */
    public void m_280273_(GuiGraphics gui) {
    }

    public void m_280039_(GuiGraphics gui) {
    }

    /** Escape closes the screen. */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == KEY_ESCAPE) {
            m_7379_();
            return true;
        }
        return false;
    }

    /** The first button under the click takes it. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (Button b : buttons()) {
            if (b.mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }
}
