/*
 * Starts the host, ticks it five times and checks that the mod's item, block, block item, block
 * entity type, entity type and data serializer are registered under onepiece, and that the
 * creative tab lists the registered items.
 */
package com.galsato.onepiece;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import com.galsato.onepiece.init.ItemInit;
import com.galsato.onepiece.init.TabInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

class ModLoadTest {

    @Test
    void theHostLoadsTheModAndItsRegistriesAndTab() {
        Host.start().tick(5);

        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("onepiece", "katana")));
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("onepiece", "black_flag")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("onepiece", "black_flag")));
        assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("onepiece", "flag")));
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("onepiece", "pirate_1")));
        assertNotNull(ForgeRegistries.ENTITY_DATA_SERIALIZERS.getValue(new ResourceLocation("onepiece", "human_state")));

        // Compares whole lists, so the tab must show each item once, in registration order, with
        // none added or left out.
        List<Item> expected = ItemInit.ITEMS.getEntries().stream().map(RegistryObject::get).toList();
        List<Item> shown = TabInit.MOD_TAB.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        assertEquals(expected, shown);
    }
}
