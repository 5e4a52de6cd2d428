// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items;

    public SimpleContainer(ItemStack... items) {
        this.items = new ArrayList<>(List.of(items));
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        // Unlike the game, no stack-size cap and no change notice.
        items.set(slot, stack);
    }
}
