/*
 * Defines one Forge biome modifier for the data-driven worldgen bootstrap. bootstrap looks up the
 * placed-feature and biome registries from the context. Under ADD_RICE_CROP it registers a
 * modifier that adds the rice crop placed feature to every biome in the Forge swamp tag during the
 * vegetal decoration step.
 */
package com.galsato.onepiece.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_RICE_CROP = registerKey("add_rice_crop");



    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // Both lookups throw if the swamp tag or ModPlacedFeatures.RICE_CROP_PLACED_KEY cannot be
        // resolved in the context.
        context.m_255272_(ADD_RICE_CROP, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(Tags.Biomes.IS_SWAMP),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.RICE_CROP_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        // Keys live in Forge's biome modifier registry under the onepiece namespace, for example
        // onepiece:add_rice_crop.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("onepiece", name));
    }
}
