// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus while the client loads, so mods give their models and renderers. */
public abstract class EntityRenderersEvent extends Event {

    /** Each model layer's definition; posted before the renderers, which bake them. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final EntityModelSet models;

        public RegisterLayerDefinitions(EntityModelSet models) {
            this.models = models;
        }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
            // The supplier runs at once here; Forge keeps it and calls it when the model layers
            // are built on reload.
            models.register(layer, definition.get());
        }
    }

    /** The renderer of each entity and block entity type, made at once with the contexts given. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final EntityRendererProvider.Context entities;
        private final BlockEntityRendererProvider.Context blockEntities;

        public RegisterRenderers(EntityRendererProvider.Context entities, BlockEntityRendererProvider.Context blockEntities) {
            this.entities = entities;
            this.blockEntities = blockEntities;
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            entities.getEntityRenderDispatcher().renderers.put(type, provider.create(entities));
        }

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            blockEntities.m_173581_().renderers.put(type, provider.create(blockEntities));
        }
    }
}
