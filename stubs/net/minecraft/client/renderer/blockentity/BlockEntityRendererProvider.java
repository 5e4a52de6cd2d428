// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes the renderer of a block entity type. */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final BlockEntityRenderDispatcher dispatcher;
        private final EntityModelSet models;

        public Context(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
            this.dispatcher = dispatcher;
            this.models = models;
        }

        public BlockEntityRenderDispatcher m_173581_() {
            return dispatcher;
        }

        public ModelPart m_173582_(ModelLayerLocation layer) {
            return models.bakeLayer(layer);
        }
    }
}
