// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.food;

/**
 * What eating an item gives.
 */
public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;

    private FoodProperties(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /**
         * Records nothing here, while the host's builder stores a flag.
         */
        public Builder m_38765_() {
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier);
        }
    }
}
