// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * Where an item is drawn. The host's contexts are constants; mods make more with create.
 */
public class ItemDisplayContext {
    public static final ItemDisplayContext NONE = new ItemDisplayContext("NONE");
    public static final ItemDisplayContext THIRD_PERSON_LEFT_HAND = new ItemDisplayContext("THIRD_PERSON_LEFT_HAND");
    public static final ItemDisplayContext THIRD_PERSON_RIGHT_HAND = new ItemDisplayContext("THIRD_PERSON_RIGHT_HAND");
    public static final ItemDisplayContext FIRST_PERSON_LEFT_HAND = new ItemDisplayContext("FIRST_PERSON_LEFT_HAND");
    public static final ItemDisplayContext FIRST_PERSON_RIGHT_HAND = new ItemDisplayContext("FIRST_PERSON_RIGHT_HAND");
    public static final ItemDisplayContext HEAD = new ItemDisplayContext("HEAD");
    public static final ItemDisplayContext GUI = new ItemDisplayContext("GUI");
    public static final ItemDisplayContext GROUND = new ItemDisplayContext("GROUND");
    public static final ItemDisplayContext FIXED = new ItemDisplayContext("FIXED");

    private final String name;

    private ItemDisplayContext(String name) {
        this.name = name;
    }

    /**
     * The id and fallback are dropped here; Forge keeps them on the new context.
     */
    public static ItemDisplayContext create(String name, ResourceLocation id, ItemDisplayContext fallback) {
        return new ItemDisplayContext(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
