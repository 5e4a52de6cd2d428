/*
 * Holds a flag block's pattern string, base dye colour and optional custom name, and moves them
 * between item stacks, saved NBT and client updates. Placing code copies data in through fromItem,
 * save and load keep it as "Patterns" and "CustomName" tags, and getItem rebuilds a matching stack
 * from it. Client sync packets and update tags are both built from this entity's own saved data.
 */
package com.galsato.onepiece.blockentity;

import com.galsato.onepiece.block.flag.AbstractFlagBlock;
import com.galsato.onepiece.block.flag.FlagBlock;
import com.galsato.onepiece.init.BlockEntityInit;
import com.galsato.onepiece.utils.ModUtils;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Nameable;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagBlockEntity extends BlockEntity implements Nameable {
    @Nullable
    private Component name;
    private DyeColor baseColor;
    /**
     * Counter raised by one on each tick call; nothing here reads it.
     */
    public int tickCount;
    /**
     * "0-0-0" is the fallback pattern, kept whenever no stored pattern string is found.
     */
    public String data = "0-0-0";

    public FlagBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.FLAG.get(), pos, state);
        // The block of the given state must be an AbstractFlagBlock, or this cast throws; its
        // colour becomes the default base colour.
        this.baseColor = ((AbstractFlagBlock)state.m_60734_()).getColor();
    }

    public FlagBlockEntity(BlockPos pos, BlockState state, DyeColor baseColor) {
        this(pos, state);
        this.baseColor = baseColor;
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        tickCount++;
    }

    /**
     * Static form that forwards to the instance tick, so it can be passed as a ticker callback.
     */
    public static void playTick(Level level, BlockPos pos, BlockState state, FlagBlockEntity blockEntity) {
        blockEntity.tick(level, pos, state);
    }

    @Nullable
    public static String getItemPatterns(ItemStack stack) {
        // Returns "0-0-0" unless the stack's block-entity tag holds a string (tag type 8) named
        // "Patterns".
        String patterns = "0-0-0";
        CompoundTag compoundtag = BlockItem.m_186336_(stack);
        if (compoundtag != null && compoundtag.m_128425_("Patterns", 8)) {
            patterns = compoundtag.m_128461_("Patterns");
        }
        return patterns;
    }

    public void fromItem(ItemStack stack, DyeColor baseColor) {
        // Colour is set first, then the shared copy of patterns and name runs.
        this.baseColor = baseColor;
        this.fromItem(stack);
    }

    public void fromItem(ItemStack stack) {
        this.data = getItemPatterns(stack);
        // A stack without a custom name clears any previous name to null.
        this.name = stack.m_41788_() ? stack.m_41786_() : null;
    }

    @Override
    public Component m_7755_() {
        // Without a custom name the translated "block.onepiece.flag" text is shown.
        return this.name != null ? this.name : Component.m_237115_("block.onepiece.flag");
    }

    @Nullable
    public Component m_7770_() {
        return this.name;
    }

    public void setCustomName(Component name) {
        this.name = name;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // An empty pattern is left out of the tag, so a later load keeps the "0-0-0" default.
        if(ModUtils.stringExist(this.data))
            tag.m_128359_("Patterns", this.data);

        if (this.name != null) {
            tag.m_128359_("CustomName", Component.Serializer.m_130703_(this.name));
        }
    }

    /**
     * The field always takes the value, but the stack tag is changed only when it already has
     * "Patterns" and the value contains "-"; for example "1-2-3" is written back, while "123" is
     * not.
     */
    public void setPatterns(String value, ItemStack stack) {
        this.data = value;
        CompoundTag compoundtag = BlockItem.m_186336_(stack);
        if (compoundtag != null && compoundtag.m_128441_("Patterns")) {
            if(ModUtils.stringContains(value, "-")) {
                compoundtag.m_128359_("Patterns", value);
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128425_("CustomName", 8)) {
            this.name = Component.Serializer.m_130701_(tag.m_128461_("CustomName"));
        }
        // Only a non-empty stored pattern replaces the current one.
        if(ModUtils.stringExist(tag.m_128461_("Patterns"))){
            this.data = tag.m_128461_("Patterns");
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    /**
     * Falls back to "0-0-0" when the stored pattern is empty.
     */
    public String getPatterns() {
        if(ModUtils.stringExist(data))
            return this.data;

        return "0-0-0";
    }

    public ItemStack getItem() {
        // FlagBlock.byColor picks the block whose item matches the base colour.
        ItemStack itemstack = new ItemStack(FlagBlock.byColor(this.baseColor));
        if(ModUtils.stringExist(data)) {
            CompoundTag compoundtag = new CompoundTag();
            compoundtag.m_128359_("Patterns", data);
            // Patterns are attached as block-entity data for this entity's type, so placing the
            // stack restores them through fromItem.
            BlockItem.m_186338_(itemstack, this.m_58903_(), compoundtag);
        }
        if (this.name != null) {
            itemstack.m_41714_(this.name);
        }

        return itemstack;
    }

    public DyeColor getBaseColor() {
        return this.baseColor;
    }

    public Packet m_58483_ ()
    {
        return getUpdatePacket ();
    }
}
