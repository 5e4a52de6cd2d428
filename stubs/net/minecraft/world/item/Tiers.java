// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.item;

public enum Tiers {
    IRON(250, 2.0F);

    private final int uses;
    private final float damageBonus;

    Tiers(int uses, float damageBonus) {
        this.uses = uses;
        this.damageBonus = damageBonus;
    }

    public int getUses() {
        return uses;
    }

    public float getAttackDamageBonus() {
        return damageBonus;
    }
}
