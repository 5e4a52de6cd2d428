/*
 * Gives the configured-feature registry key for the rice patch in the onepiece namespace; only the
 * name lives here, and other code builds and looks up the feature through it.
 */
package com.galsato.onepiece.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class ModConfiguredFeatures {
    /**
     * The rice patch; its configured feature is built by ModWorldGenProvider.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> RICE_CROP_KEY = registerKey("rice_crop");

    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("onepiece", name));
    }
}
