// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

public enum ArmorMaterials {
    IRON(15, 2, 6, 5, 2);

    private final int durabilityMultiplier;
    private final int[] defense;

    ArmorMaterials(int durabilityMultiplier, int... defense) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
    }

    public int getDurabilityForType(ArmorItem.Type type) {
        int base = switch (type) {
            case HELMET -> 11;
            case CHESTPLATE -> 16;
            case LEGGINGS -> 15;
            case BOOTS -> 13;
        };
        return base * durabilityMultiplier;
    }
}
