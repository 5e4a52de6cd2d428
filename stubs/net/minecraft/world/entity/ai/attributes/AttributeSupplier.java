// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The attributes, with their base values, that every entity of a type starts with.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Map.copyOf(values);
    }

    @Nullable
    public AttributeInstance createInstance(Attribute attribute) {
        Double value = values.get(attribute);
        return value == null ? null : new AttributeInstance(attribute, value);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute attribute) {
            values.put(attribute, attribute.getDefaultValue());
            return this;
        }

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /**
         * The host's builder throws if changed once built; this one keeps taking values.
         */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(values);
        }
    }
}
