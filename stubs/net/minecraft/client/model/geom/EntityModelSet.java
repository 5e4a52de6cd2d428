// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The layer definition registered for each model layer, baked into parts on request. */
public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();

    public void register(ModelLayerLocation layer, LayerDefinition definition) {
        if (layers.putIfAbsent(layer, definition) != null) {
            throw new IllegalStateException("Duplicate layer definition for " + layer);
        }
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = layers.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.bakeRoot();
    }
}
