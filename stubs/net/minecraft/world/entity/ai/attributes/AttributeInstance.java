// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /**
     * No modifiers apply here, unlike the host.
     */
    public double m_22135_() {
        return attribute.sanitizeValue(baseValue);
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }
}
