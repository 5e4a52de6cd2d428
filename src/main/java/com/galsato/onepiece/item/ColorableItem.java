package com.galsato.onepiece.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Item whose stack carries a colour, like dyed leather. A stack with no colour of its own shows the
 * item's default colour.
 */
public class ColorableItem extends Item implements DyeableLeatherItem {
    private final int defaultColor;

    public ColorableItem(Item.Properties properties, int defaultColor) {
        super(properties);
        this.defaultColor = defaultColor;
    }

    public int getDefaultColor() {
        return this.defaultColor;
    }

    @Override
    public int m_41121_(ItemStack stack) {
        CompoundTag display = stack.m_41737_("display");
        return display != null && display.m_128425_("color", 99) ? display.m_128451_("color") : this.defaultColor;
    }

    /**
     * Writes the colour into the stack; only colourable items take it.
     */
    public static void setItemColor(ItemStack stack, int color) {
        // Any other item is left unchanged.
        if (stack.m_41720_() instanceof DyeableLeatherItem dyeable) {
            dyeable.m_41115_(stack, color);
        }
    }

    /**
     * Mixes the stack's colour with the dyes: each channel is averaged over the current colour and
     * every dye, so one red dye on white gives pink. The stack is changed in place and returned.
     */
    public static ItemStack dyeItem(ItemStack stack, List<DyeColor> dyes) {
        // A stack that cannot be dyed, or an empty dye list, is returned untouched.
        if (!(stack.m_41720_() instanceof DyeableLeatherItem dyeable) || dyes.isEmpty()) {
            return stack;
        }
        int color = dyeable.m_41121_(stack);
        int red = color >> 16 & 255;
        int green = color >> 8 & 255;
        int blue = color & 255;
        for (DyeColor dye : dyes) {
            int dyeColor = dye.m_41071_();
            red += dyeColor >> 16 & 255;
            green += dyeColor >> 8 & 255;
            blue += dyeColor & 255;
        }
        // The current colour counts as one more entry, and integer division rounds down: channels
        // of 255 and 0 average to 127.
        int count = dyes.size() + 1;
        dyeable.m_41115_(stack, (red / count) << 16 | (green / count) << 8 | blue / count);
        return stack;
    }

    /**
     * Item colour handler: the first tint layer takes the stack's colour, other layers stay
     * untinted (-1).
     */
    public static int getItemColor(ItemStack stack, int tintIndex) {
        // Only layer 0 is tinted; higher tint indexes and items that cannot be dyed both give -1.
        return tintIndex > 0 || !(stack.m_41720_() instanceof DyeableLeatherItem dyeable) ? -1 : dyeable.m_41121_(stack);
    }
}
