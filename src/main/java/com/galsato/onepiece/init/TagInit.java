/*
 * Defines the biome tag key onepiece:has_structure/marine_ship_1, while init only prints a
 * message.
 */
package com.galsato.onepiece.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.IEventBus;

public class TagInit {
    /**
     * Only the key is built here, and which biomes belong to the tag comes from data files.
     */
    public static final TagKey<Biome> HAS_MARINE_SHIP_1 = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("onepiece", "has_structure/marine_ship_1"));

    public static void init(IEventBus eventBus) {
        System.out.println("Register tags");
    }
}
