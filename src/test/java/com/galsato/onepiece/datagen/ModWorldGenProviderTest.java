/*
 * Runs the host's data generation into a temporary folder and checks the JSON written for the rice
 * patch's configured feature, its placed feature and the biome modifier that adds it to swamps.
 */
package com.galsato.onepiece.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

class ModWorldGenProviderTest {
    /**
     * Parses both sides so layout and key order do not matter; the expected text is written with
     * single quotes, which become double quotes before parsing.
     */
    private static void assertWritten(Path file, String json) throws Exception {
        assertEquals(JsonParser.parseString(json.replace('\'', '"')), JsonParser.parseString(Files.readString(file)), file.toString());
    }

    @Test
    void dataRunWritesTheRicePatchAndAddsItToSwamps(@TempDir Path folder) throws Exception {
        Host.main(new String[] {"--data", folder.toString()});
        Path data = folder.resolve("data/onepiece");

        assertWritten(data.resolve("worldgen/configured_feature/rice_crop.json"), "{'type':'minecraft:random_patch','config':{"
                + "'tries':64,'xz_spread':6,'y_spread':2,'feature':{'feature':{'type':'minecraft:simple_block','config':{'to_place':"
                + "{'type':'minecraft:simple_state_provider','state':{'Name':'onepiece:rice_crop','Properties':{'age':'0'}}}}},'placement':[]}}}");
        assertWritten(data.resolve("worldgen/placed_feature/rice_crop.json"), "{'feature':'onepiece:rice_crop','placement':[]}");
        // The modifier names the swamp biome tag and the placed feature, added in the vegetal
        // decoration step.
        assertWritten(data.resolve("forge/biome_modifier/add_rice_crop.json"), "{'type':'forge:add_features','biomes':'#forge:is_swamp',"
                + "'features':'onepiece:rice_crop','step':'vegetal_decoration'}");
    }
}
