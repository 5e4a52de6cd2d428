// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the game bus when an entity's name tag is rendered.
 */
public class RenderNameTagEvent extends Event {
    private final Entity entity;
    private final PoseStack poseStack;

    /**
     * Buffer source and light are dropped here; Forge keeps them for getMultiBufferSource and
     * getPackedLight.
     */
    public RenderNameTagEvent(Entity entity, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        this.entity = entity;
        this.poseStack = poseStack;
    }

    public Entity getEntity() {
        return entity;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }
}
