// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/**
 * An item whose stack keeps a colour as "color" in its "display" tag.
 */
public interface DyeableLeatherItem {
    /** The stack's colour, or the default when it has none. */
    default int m_41121_(ItemStack stack) {
        CompoundTag display = stack.m_41737_("display");
        return display != null && display.m_128425_("color", 99) ? display.m_128451_("color") : 0xA06540;
    }

    default void m_41115_(ItemStack stack, int color) {
        stack.m_41698_("display").m_128405_("color", color);
    }
}
