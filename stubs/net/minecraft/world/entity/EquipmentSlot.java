// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

/**
 * Hand slots index 0 and 1; armour slots index 0 (feet) to 3 (head).
 */
public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0),
    OFFHAND(Type.HAND, 1),
    FEET(Type.ARMOR, 0),
    LEGS(Type.ARMOR, 1),
    CHEST(Type.ARMOR, 2),
    HEAD(Type.ARMOR, 3);

    private final Type type;
    private final int index;

    EquipmentSlot(Type type, int index) {
        this.type = type;
        this.index = index;
    }

    public Type getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public static EquipmentSlot m_20744_(Type type, int index) {
        for (EquipmentSlot slot : values()) {
            if (slot.type == type && slot.index == index) {
                return slot;
            }
        }
        throw new IllegalArgumentException("No slot " + type + " " + index);
    }

    public enum Type {
        HAND,
        ARMOR
    }
}
