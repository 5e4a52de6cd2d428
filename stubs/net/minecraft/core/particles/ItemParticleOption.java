// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

/**
 * A particle showing an item.
 */
public class ItemParticleOption implements ParticleOptions {
    /**
     * This stub drops the type and stack; the host keeps both.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
    }
}
