// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * Where an item is drawn. The host's contexts are constants; mods make more with create, each
 * falling back to a host context for models that do not know it.
 */
public class ItemDisplayContext {
    public static final ItemDisplayContext NONE = new ItemDisplayContext("NONE", null, null);
    public static final ItemDisplayContext THIRD_PERSON_LEFT_HAND = new ItemDisplayContext("THIRD_PERSON_LEFT_HAND", null, null);
    public static final ItemDisplayContext THIRD_PERSON_RIGHT_HAND = new ItemDisplayContext("THIRD_PERSON_RIGHT_HAND", null, null);
    public static final ItemDisplayContext FIRST_PERSON_LEFT_HAND = new ItemDisplayContext("FIRST_PERSON_LEFT_HAND", null, null);
    public static final ItemDisplayContext FIRST_PERSON_RIGHT_HAND = new ItemDisplayContext("FIRST_PERSON_RIGHT_HAND", null, null);
    public static final ItemDisplayContext HEAD = new ItemDisplayContext("HEAD", null, null);
    public static final ItemDisplayContext GUI = new ItemDisplayContext("GUI", null, null);
    public static final ItemDisplayContext GROUND = new ItemDisplayContext("GROUND", null, null);
    public static final ItemDisplayContext FIXED = new ItemDisplayContext("FIXED", null, null);

    private final String name;
    @Nullable
    private final ResourceLocation id;
    @Nullable
    private final ItemDisplayContext fallback;

    private ItemDisplayContext(String name, @Nullable ResourceLocation id, @Nullable ItemDisplayContext fallback) {
        this.name = name;
        this.id = id;
        this.fallback = fallback;
    }

    public static ItemDisplayContext create(String name, ResourceLocation id, ItemDisplayContext fallback) {
        return new ItemDisplayContext(name, id, fallback);
    }

    public String m_7912_() {
        return id != null ? id.toString() : name.toLowerCase(Locale.ROOT);
    }

    @Nullable
    public ItemDisplayContext fallback() {
        return fallback;
    }

    @Override
    public String toString() {
        return name;
    }
}
