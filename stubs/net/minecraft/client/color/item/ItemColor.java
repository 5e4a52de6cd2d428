// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

/** The colour (0xRRGGBB, -1 for none) a stack is tinted with on one of its tint layers. */
@FunctionalInterface
public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
