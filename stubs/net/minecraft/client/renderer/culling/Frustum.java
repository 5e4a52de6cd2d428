// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** What the frame can see: everything within the render distance of the camera. */
public class Frustum {
    private final Vec3 camera;
    private final double distance;

    public Frustum(Vec3 camera, double distance) {
        this.camera = camera;
        this.distance = distance;
    }

    /**
     * Distance only; the host also tests the view planes.
     */
    public boolean isVisible(AABB box) {
        double dx = Math.max(0.0, Math.max(box.minX - camera.f_82479_, camera.f_82479_ - box.maxX));
        double dy = Math.max(0.0, Math.max(box.minY - camera.f_82480_, camera.f_82480_ - box.f_82292_));
        double dz = Math.max(0.0, Math.max(box.minZ - camera.f_82481_, camera.f_82481_ - box.maxZ));
        return dx * dx + dy * dy + dz * dz <= distance * distance;
    }
}
