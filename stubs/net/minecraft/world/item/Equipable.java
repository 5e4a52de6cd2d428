// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * An item worn in one equipment slot.
 */
public interface Equipable {
    EquipmentSlot m_40402_();
}
