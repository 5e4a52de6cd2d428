// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A status effect, known by its id, with a colour.
 */
public class MobEffect {
    private static final Map<String, MobEffect> BY_ID = new HashMap<>();

    private final String id;
    private final int color;

    public MobEffect(String id, int color) {
        this.id = id;
        this.color = color;
        BY_ID.put(id, this);
    }

    @Nullable
    public static MobEffect byId(String id) {
        return BY_ID.get(id);
    }

    public String getId() {
        return id;
    }

    public int getColor() {
        return color;
    }
}
