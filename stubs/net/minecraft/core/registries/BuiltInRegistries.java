// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class BuiltInRegistries {
    public static final Registry<Potion> f_256980_ = Registry.create("potion");

    static {
        Potions.ALL.forEach((name, potion) -> f_256980_.register(new ResourceLocation("minecraft", name), potion));
    }
}
