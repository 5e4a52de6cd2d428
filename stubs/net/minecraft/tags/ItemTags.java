// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13167_ = TagKey.m_203882_(ResourceKey.createRegistryKey(new ResourceLocation("item")),
            new ResourceLocation("wool"));
}
