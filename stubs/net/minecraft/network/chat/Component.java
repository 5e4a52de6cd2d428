// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.network.chat;

import java.util.Locale;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;

/**
 * A piece of text: literal, or a translation key looked up in the loaded language.
 */
public interface Component {
    /** The text as shown: a translatable component gives its translation. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /**
     * JSON form: {"translate": key} or {"text": text}, with an optional "color".
     */
    class Serializer {
        public static String m_130703_(Component component) {
            MutableComponent c = component instanceof MutableComponent m ? m
                    : Component.m_237113_(component.getString());
            JsonObject json = new JsonObject();
            json.addProperty(c.translatable ? "translate" : "text", c.value);
            if (c.color != null) {
                json.addProperty("color", c.color.name().toLowerCase(Locale.ROOT));
            }
            return json.toString();
        }

        /** Reads the JSON form (a bare string is literal text); null for JSON null. */
        @Nullable
        public static MutableComponent m_130701_(String json) {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonNull()) {
                return null;
            }
            if (!element.isJsonObject()) {
                return Component.m_237113_(element.getAsString());
            }
            // Only translate, text and color are read; the game also reads style, extra and
            // translation arguments.
            JsonObject o = element.getAsJsonObject();
            MutableComponent c = o.has("translate") ? Component.m_237115_(o.get("translate").getAsString())
                    : Component.m_237113_(o.has("text") ? o.get("text").getAsString() : "");
            for (ChatFormatting f : ChatFormatting.values()) {
                if (o.has("color") && f.name().equalsIgnoreCase(o.get("color").getAsString())) {
                    c.m_130940_(f);
                }
            }
            return c;
        }
    }
}
