/*
 * Builds the mod's datapack world-generation entries: placed features, biome modifiers and one
 * rice-crop configured feature. The provider hands the builder to the Forge datapack entry
 * generator, limited to the "onepiece" namespace.
 */
package com.galsato.onepiece.datagen;

import com.galsato.onepiece.init.BlockInit;
import com.galsato.onepiece.worldgen.ModBiomeModifiers;
import com.galsato.onepiece.worldgen.ModConfiguredFeatures;
import com.galsato.onepiece.worldgen.ModPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each registry key is paired with a bootstrap callback that fills that registry when the data
     * generator runs.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
            .m_254916_(Registries.f_256911_, (bootstrap) -> {
                // Patch of rice crop blocks: 64 placement tries, spread up to 6 blocks
                // horizontally and 2 vertically, each try placing a single crop state from a
                // simple block configuration.
                bootstrap.m_255272_(ModConfiguredFeatures.RICE_CROP_KEY, new ConfiguredFeature<>(Feature.f_65761_,
                        new RandomPatchConfiguration(64, 6, 2,
                                PlacementUtils.m_206495_(Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider
                                                .m_191382_(BlockInit.RICE_CROP_BLOCK.get()))))));
            });

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries in the "onepiece" namespace are written out.
        super(output, registries, BUILDER, Set.of("onepiece"));
    }
}
