package com.galsato.onepiece.worldgen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModPlacedFeatures {
    /**
     * Same name as the configured rice key; the written placed feature points at
     * onepiece:rice_crop.
     */
    public static final ResourceKey<PlacedFeature> RICE_CROP_PLACED_KEY = registerKey("rice_crop");

    /**
     * Data-generation entry: places the configured rice patch as it is, with no placement
     * modifiers.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // Configured features are registered after placed features in the same data run, so the
        // rice patch is taken by reference to its key.
        context.m_255272_(RICE_CROP_PLACED_KEY, new PlacedFeature(
                configuredFeatures.m_255043_(ModConfiguredFeatures.RICE_CROP_KEY), List.of()));
    }

    /**
     * Placed-feature keys under onepiece; the swamp biome modifier adds this one as
     * onepiece:rice_crop.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("onepiece", name));
    }
}
