// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13090_ = create("planks");
    public static final TagKey<Block> f_13106_ = create("logs");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(ResourceKey.createRegistryKey(new ResourceLocation("block")), new ResourceLocation(name));
    }
}
