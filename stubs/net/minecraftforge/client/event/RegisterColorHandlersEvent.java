// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus while the client loads, so mods give their items and blocks tints. */
public abstract class RegisterColorHandlersEvent extends Event {

    public static class Item extends RegisterColorHandlersEvent {
        private final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) {
                colors.put(item.asItem(), color);
            }
        }

        /** The tint a stack is drawn with on the given layer: -1 (none) when its item has no handler. */
        public int getColor(ItemStack stack, int tintIndex) {
            ItemColor color = colors.get(stack.m_41720_());
            return color == null ? -1 : color.getColor(stack, tintIndex);
        }
    }
}
