// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item.alchemy;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Potions {
    private static final Map<String, Potion> BY_NAME = new LinkedHashMap<>();
    /** Every potion by its name (a path in the "minecraft" namespace). */
    public static final Map<String, Potion> ALL = Collections.unmodifiableMap(BY_NAME);

    public static final Potion f_43598_ = register("empty", new Potion());

    private static Potion register(String name, Potion potion) {
        BY_NAME.put(name, potion);
        return potion;
    }
}
