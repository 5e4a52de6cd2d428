// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

public class AxeItem extends Item {
    /**
     * Damage and speed modifiers are ignored.
     */
    public AxeItem(Tiers tier, float damageModifier, float speedModifier, Item.Properties properties) {
        super(SwordItem.durable(properties, tier.getUses()));
    }
}
