// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Renders entities as seen from the camera, which is the local player's eyes.
 */
public class EntityRenderDispatcher {

    /** Squared distance from the camera to the entity. */
    public double m_114471_(Entity entity) {
        LocalPlayer camera = Minecraft.m_91087_().f_91074_;
        return camera == null ? entity.distanceToSqr(0, 0, 0)
                : entity.distanceToSqr(camera.m_20185_(), camera.m_20188_(), camera.m_20189_());
    }

    /** The way the camera faces: turned by the local player's yaw, then tilted by its pitch. */
    public Quaternionf m_253208_() {
        LocalPlayer camera = Minecraft.m_91087_().f_91074_;
        if (camera == null) {
            return new Quaternionf();
        }
        return new Quaternionf().rotationYXZ((float) Math.toRadians(-camera.m_146908_()),
                (float) Math.toRadians(camera.m_146909_()), 0.0F);
    }

    /**
     * Posts RenderNameTagEvent for the entity; false when a listener cancelled it, so the name is
     * not drawn.
     */
    public boolean renderNameTag(Entity entity, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        return !MinecraftForge.EVENT_BUS.post(new RenderNameTagEvent(entity, poseStack, buffers, packedLight));
    }
}
