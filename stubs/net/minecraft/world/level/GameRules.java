// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

/**
 * The boolean rules of a level.
 */
public class GameRules {
    public static final Key f_46127_ = new Key("universalAnger", false);
    public static final Key f_46137_ = new Key("doEntityDrops", true);

    private final Map<Key, Boolean> values = new HashMap<>();

    public boolean m_46207_(Key key) {
        return values.getOrDefault(key, key.defaultValue());
    }

    public void set(Key key, boolean value) {
        values.put(key, value);
    }

    public record Key(String id, boolean defaultValue) {
    }
}
