// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/**
 * A kind of world-gen feature, named; what it places is given by its configuration.
 */
public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>("simple_block");
    public static final Feature<RandomPatchConfiguration> f_65761_ = new Feature<>("random_patch");

    private final ResourceLocation name;

    /**
     * The game gives a codec here, not a name.
     */
    public Feature(String name) {
        this.name = new ResourceLocation("minecraft", name);
    }

    public ResourceLocation name() {
        return name;
    }
}
