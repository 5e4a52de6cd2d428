// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

/**
 * A weapon: its damage is the tier's bonus plus its own modifier.
 */
public class SwordItem extends Item {
    private final float damage;

    public SwordItem(Tiers tier, int damageModifier, float speedModifier, Item.Properties properties) {
        super(durable(properties, tier.getUses()));
        this.damage = damageModifier + tier.getAttackDamageBonus();
    }

    @Override
    public float getAttackDamageBonus() {
        return damage;
    }

    static Item.Properties durable(Item.Properties properties, int uses) {
        properties.maxDamage = uses;
        return properties;
    }
}
