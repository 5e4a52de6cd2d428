// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item.enchantment;

/**
 * An enchantment, known by its id ("namespace:path").
 */
public class Enchantment {
    private final String id;

    public Enchantment(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
