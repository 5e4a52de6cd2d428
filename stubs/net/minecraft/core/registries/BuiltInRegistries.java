// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.alchemy.Potion;

public class BuiltInRegistries {
    public static final Registry<Potion> f_256980_ = Registry.create("potion");
}
