// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Armour of one material worn in one slot.
 */
public class ArmorItem extends Item implements Equipable {
    private final ArmorMaterials material;
    private final Type type;

    /**
     * Gives no armour attributes, unlike the host's armour.
     */
    public ArmorItem(ArmorMaterials material, Type type, Item.Properties properties) {
        super(SwordItem.durable(properties, material.getDurabilityForType(type)));
        this.material = material;
        this.type = type;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return type.getSlot();
    }

    public ArmorMaterials getMaterial() {
        return material;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD),
        CHESTPLATE(EquipmentSlot.CHEST),
        LEGGINGS(EquipmentSlot.LEGS),
        BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot getSlot() {
            return slot;
        }
    }
}
