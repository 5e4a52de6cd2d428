// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Renders entities as seen from the camera, which is the local player's eyes.
 */
public class EntityRenderDispatcher {
    public final Camera f_114358_ = new Camera();
    public final Options f_114360_ = new Options();
    /** The renderer of each entity type, made when the host posts EntityRenderersEvent.RegisterRenderers. */
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    /**
     * Draws the entity where it is between its last two ticks, seen from the camera, and posts its
     * name tag unless it is the local player; false when it has no renderer or is not seen. A player
     * in sight has no renderer here but still gets its name tag.
     */
    public <T extends Entity> boolean render(T entity, float partialTick, Frustum frustum, PoseStack poseStack, MultiBufferSource buffers) {
        EntityRenderer<? super T> renderer = getRenderer(entity);
        Vec3 camera = f_114358_.getPosition();
        boolean drawn = renderer != null && renderer.m_5523_(entity, frustum, camera.f_82479_, camera.f_82480_, camera.f_82481_);
        if (!drawn && !(entity instanceof Player && frustum.isVisible(entity.m_20191_()))) {
            return false;
        }
        poseStack.m_85836_();
        poseStack.m_85837_(Mth.m_14139_(partialTick, entity.f_19854_, entity.m_20185_()) - camera.f_82479_,
                Mth.m_14139_(partialTick, entity.f_19855_, entity.m_20186_()) - camera.f_82480_,
                Mth.m_14139_(partialTick, entity.f_19856_, entity.m_20189_()) - camera.f_82481_);
        int light = drawn ? renderer.getPackedLight(entity) : 15 << 20;
        if (drawn) {
            renderer.m_7392_(entity, Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_()), partialTick, poseStack, buffers, light);
        }
        if (entity != Minecraft.m_91087_().f_91074_) {
            renderNameTag(entity, poseStack, buffers, light);
        }
        poseStack.m_85849_();
        return drawn;
    }

    /** Squared distance from the camera to the entity. */
    public double m_114471_(Entity entity) {
        LocalPlayer camera = Minecraft.m_91087_().f_91074_;
        // Measured from the local player's eyes, or from the origin when there is none; the host
        // measures from its camera.
        return camera == null ? entity.distanceToSqr(0, 0, 0)
                : entity.distanceToSqr(camera.m_20185_(), camera.m_20188_(), camera.m_20189_());
    }

    /** The way the camera faces: turned by the local player's yaw, then tilted by its pitch. */
    public Quaternionf m_253208_() {
        LocalPlayer camera = Minecraft.m_91087_().f_91074_;
        // With no local player the camera faces unturned; the host returns its camera's own
        // rotation.
        if (camera == null) {
            return new Quaternionf();
        }
        return new Quaternionf().rotationYXZ((float) Math.toRadians(-camera.m_146908_()),
                (float) Math.toRadians(camera.m_146909_()), 0.0F);
    }

    /**
     * Posts RenderNameTagEvent for the entity.
     */
    public void renderNameTag(Entity entity, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        MinecraftForge.EVENT_BUS.post(new RenderNameTagEvent(entity, poseStack, buffers, packedLight));
    }
}
