// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment("minecraft:infinity");
}
