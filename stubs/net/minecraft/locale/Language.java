// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * The one loaded translation table (en_us).
 */
public final class Language {
    private static final Map<String, String> TABLE = new ConcurrentHashMap<>();

    private Language() {
    }

    /** Adds /assets/NAMESPACE/lang/en_us.json from the class path; a missing file adds nothing. */
    public static void load(String namespace) {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) {
                return;
            }
            JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                TABLE.put(e.getKey(), e.getValue().getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The translation of the key, or the key itself when none is loaded. */
    public static String getOrDefault(String key) {
        return TABLE.getOrDefault(key, key);
    }
}
