// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

/** Makes the renderer of an entity type from what renderers are made with. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityRenderDispatcher dispatcher;
        private final ItemRenderer itemRenderer;
        private final ItemInHandRenderer itemInHandRenderer;
        private final EntityModelSet models;
        /**
         * Each context makes its own model manager here, unlike the host, where it is the game's
         * shared one.
         */
        private final ModelManager modelManager = new ModelManager();

        public Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer, ItemInHandRenderer itemInHandRenderer, EntityModelSet models) {
            this.dispatcher = dispatcher;
            this.itemRenderer = itemRenderer;
            this.itemInHandRenderer = itemInHandRenderer;
            this.models = models;
        }

        public EntityRenderDispatcher getEntityRenderDispatcher() {
            return dispatcher;
        }

        public ItemRenderer m_174025_() {
            return itemRenderer;
        }

        public ItemInHandRenderer getItemInHandRenderer() {
            return itemInHandRenderer;
        }

        public ModelManager m_266367_() {
            return modelManager;
        }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            return models.bakeLayer(layer);
        }
    }
}
