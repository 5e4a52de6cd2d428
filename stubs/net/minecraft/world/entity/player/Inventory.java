// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

/**
 * A player's 36 item slots, 4 armour slots (feet first) and off hand.
 */
public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /**
     * Wears the armour in the given slots when the player is hurt. The host's own armour takes no
     * wear.
     */
    public void hurtArmor(DamageSource source, float amount, int[] slots) {
    }

    public int findSlotMatching(Predicate<ItemStack> test) {
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_() && test.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the whole stack in the first empty slot, unlike the host, which first fills matching
     * stacks.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack);
                return true;
            }
        }
        return false;
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    public ItemStack getItem(int slot) {
        return m_8020_(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }
}
