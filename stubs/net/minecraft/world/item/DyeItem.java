// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final DyeColor color;

    public DyeItem(DyeColor color, Item.Properties properties) {
        super(properties);
        this.color = color;
    }

    public DyeColor m_41089_() {
        return color;
    }
}
