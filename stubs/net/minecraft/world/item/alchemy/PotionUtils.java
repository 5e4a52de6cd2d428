// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

/**
 * Reads and writes a potion ("Potion", its name) and extra effects ("CustomPotionEffects") in tags.
 */
public class PotionUtils {
    /** The average colour of the effects, 0 for none. */
    public static int m_43564_(Collection<MobEffectInstance> effects) {
        // The host gives a fixed non-zero colour when there are no effects, and it weights each
        // visible effect by its amplifier plus one. Here every effect counts once.
        if (effects.isEmpty()) {
            return 0;
        }
        int r = 0;
        int g = 0;
        int b = 0;
        for (MobEffectInstance effect : effects) {
            int color = effect.m_19544_().getColor();
            r += color >> 16 & 255;
            g += color >> 8 & 255;
            b += color & 255;
        }
        int n = effects.size();
        return (r / n) << 16 | (g / n) << 8 | b / n;
    }

    public static List<MobEffectInstance> m_43561_(Potion potion, Collection<MobEffectInstance> effects) {
        List<MobEffectInstance> all = new ArrayList<>(potion.m_43488_());
        all.addAll(effects);
        return all;
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        for (Map.Entry<String, Potion> entry : Potions.ALL.entrySet()) {
            // For the empty potion nothing is written, so an existing "Potion" key stays. The host
            // removes that key.
            if (entry.getValue() == potion && potion != Potions.f_43598_) {
                stack.m_41784_().m_128359_("Potion", "minecraft:" + entry.getKey());
            }
        }
        return stack;
    }

    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (!effects.isEmpty()) {
            ListTag list = stack.m_41784_().getList("CustomPotionEffects");
            for (MobEffectInstance effect : effects) {
                list.add(effect.m_19555_(new CompoundTag()));
            }
            stack.m_41784_().m_128365_("CustomPotionEffects", list);
        }
        return stack;
    }

    public static List<MobEffectInstance> m_43573_(CompoundTag tag) {
        List<MobEffectInstance> effects = new ArrayList<>();
        for (Tag entry : tag.getList("CustomPotionEffects")) {
            MobEffectInstance effect = entry instanceof CompoundTag c ? MobEffectInstance.load(c) : null;
            if (effect != null) {
                effects.add(effect);
            }
        }
        return effects;
    }

    public static Potion m_43577_(CompoundTag tag) {
        String name = tag.m_128461_("Potion");
        return Potions.ALL.getOrDefault(name.substring(name.indexOf(':') + 1), Potions.f_43598_);
    }
}
