// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

/**
 * A numbered set of item slots.
 */
public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    /** Whether any non-empty slot holds a matching stack. */
    default boolean m_216874_(Predicate<ItemStack> predicate) {
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack stack = m_8020_(i);
            if (!stack.m_41619_() && predicate.test(stack)) {
                return true;
            }
        }
        return false;
    }
}
