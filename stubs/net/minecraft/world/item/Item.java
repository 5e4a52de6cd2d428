// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A kind of item. Using it does nothing by default; a food is eaten at once, one from the stack.
 */
public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final FoodProperties food;
    private final Set<TagKey<Item>> tags = new HashSet<>();

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxDamage > 0 ? 1 : properties.maxStackSize;
        this.food = properties.food;
    }

    /**
     * What holding this item adds to its holder's attack damage.
     */
    public float getAttackDamageBonus() {
        return 0.0F;
    }

    /** The item that places the block, or the empty item. */
    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // A food is eaten here at once, with no eating time or hunger check, unlike the host.
        if (!isEdible()) {
            return InteractionResultHolder.pass(stack);
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public boolean m_41475_() {
        return false;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean isEdible() {
        return food != null;
    }

    /** Whether the stack may go in the slot: an equipable item's own slot, any item in a hand. */
    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        if (this instanceof Equipable equipable) {
            return equipable.m_40402_() == slot;
        }
        // Any hand passes here; Forge's default accepts most non-equipable items only in the main
        // hand.
        return slot.getType() == EquipmentSlot.Type.HAND;
    }

    /** Forge's armour-texture hook: the texture of this item worn in the slot, or null for its material's. */
    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, @Nullable String type) {
        return null;
    }

    public boolean isIn(TagKey<Item> tag) {
        return tags.contains(tag);
    }

    Item tag(TagKey<Item> tag) {
        tags.add(tag);
        return this;
    }

    @Override
    public String toString() {
        return "Item{" + ForgeRegistries.ITEMS.getKey(this) + "}";
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable
        FoodProperties food;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
