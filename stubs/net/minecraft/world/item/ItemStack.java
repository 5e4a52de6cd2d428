// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A number of one item with an optional tag. Damage and a custom name live in the tag.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return m_41720_().isIn(tagKey);
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != f_41583_) {
            this.count = count;
        }
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void m_41774_(int amount) {
        grow(-amount);
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(@Nullable CompoundTag tag) {
        this.tag = tag;
    }

    /** The compound under the key in the tag, or null. */
    @Nullable
    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128425_(key, 10) ? tag.getCompound(key) : null;
    }

    public CompoundTag m_41698_(String key) {
        CompoundTag element = m_41737_(key);
        if (element == null) {
            element = new CompoundTag();
            m_41784_().m_128365_(key, element);
        }
        return element;
    }

    public int getDamageValue() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void setDamageValue(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int getMaxDamage() {
        return m_41720_().getMaxDamage();
    }

    /**
     * Wears the stack by the amount unless it cannot wear or the entity is in creative; when worn
     * out, calls back and uses one up.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().m_5776_() || getMaxDamage() <= 0
                || entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // Unlike the host, neither the Unbreaking enchantment nor the Unbreakable tag is checked
        // here, so every call adds the full amount.
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() >= getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            setDamageValue(0);
        }
    }

    public boolean m_41788_() {
        CompoundTag display = m_41737_("display");
        return display != null && display.m_128425_("Name", 8);
    }

    public Component m_41786_() {
        if (m_41788_()) {
            Component name = Component.Serializer.m_130701_(m_41737_("display").m_128461_("Name"));
            if (name != null) {
                return name;
            }
        }
        Item shown = m_41720_();
        boolean block = shown instanceof BlockItem && !(shown instanceof ItemNameBlockItem);
        ResourceLocation id = block ? ForgeRegistries.BLOCKS.getKey(((BlockItem) shown).m_40614_())
                : ForgeRegistries.ITEMS.getKey(shown);
        return Component.m_237115_(id == null ? "item.unknown" : (block ? "block." : "item.") + id.toString().replace(':', '.'));
    }

    /** Sets the custom name; null clears it. */
    public ItemStack m_41714_(@Nullable Component name) {
        CompoundTag display = m_41698_("display");
        if (name != null) {
            display.m_128359_("Name", Component.Serializer.m_130703_(name));
        } else if (display.m_128441_("Name")) {
            CompoundTag kept = new CompoundTag();
            display.getAllKeys().stream().filter(key -> !key.equals("Name")).forEach(key -> kept.m_128365_(key, display.get(key)));
            // The host removes the name from the existing display compound in place. This stub
            // puts a new compound in its place, so anything still holding the old compound keeps
            // seeing the name.
            tag.m_128365_("display", kept);
        }
        return this;
    }

    public InteractionResult useOn(UseOnContext context) {
        // The host also refuses this in adventure mode unless a place tag matches, and it awards
        // use statistics. Here the item alone decides.
        return m_41720_().useOn(context);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    public ItemStack copy() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag save(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) getCount());
        if (tag != null) {
            out.m_128365_("tag", tag.copy());
        }
        return out;
    }

    public static ItemStack of(CompoundTag in) {
        Item item = in.m_128425_("id", 8) ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))) : null;
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128425_("tag", 10)) {
            stack.tag = in.getCompound("tag").copy();
        }
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + m_41720_();
    }
}
