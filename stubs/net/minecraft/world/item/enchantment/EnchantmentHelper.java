// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

/**
 * Enchantment levels, read from a stack's "Enchantments" list of {id, lvl}. The bonuses of an
 * entity come from the stack in its main hand.
 */
public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return level(enchantment.getId(), stack);
    }

    /** Extra melee damage against the mob type: half a point per level plus half a point. */
    public static float m_44833_(ItemStack stack, MobType type) {
        // The mob type is ignored; the host adds Smite and Bane of Arthropods by it.
        int sharpness = level("minecraft:sharpness", stack);
        return sharpness > 0 ? 0.5F * sharpness + 0.5F : 0.0F;
    }

    public static int m_44894_(LivingEntity entity) {
        return level("minecraft:knockback", entity.m_21205_());
    }

    public static int m_44914_(LivingEntity entity) {
        return level("minecraft:fire_aspect", entity.m_21205_());
    }

    public static int m_44926_(LivingEntity entity) {
        return level("minecraft:efficiency", entity.m_21205_());
    }

    private static int level(String id, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (stack.m_41619_() || tag == null) {
            return 0;
        }
        for (Tag entry : tag.getList("Enchantments")) {
            if (entry instanceof CompoundTag c && c.m_128461_("id").equals(id)) {
                return c.m_128451_("lvl");
            }
        }
        return 0;
    }
}
