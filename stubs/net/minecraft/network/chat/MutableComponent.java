// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/**
 * A component whose colour can be set.
 */
public class MutableComponent implements Component {
    final String value;
    final boolean translatable;
    ChatFormatting color;

    MutableComponent(String value, boolean translatable) {
        this.value = Objects.requireNonNull(value);
        this.translatable = translatable;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Stores any format as colour; the game keeps bold and such apart.
        this.color = format;
        return this;
    }

    @Override
    public String getString() {
        return translatable ? Language.getOrDefault(value) : value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.value.equals(value) && c.translatable == translatable
                && c.color == color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, translatable, color);
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + value + "}";
    }
}
