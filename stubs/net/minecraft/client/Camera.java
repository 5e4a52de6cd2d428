// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** The camera: at the local player's eyes, looking where the player looks. */
public class Camera {
    public Entity m_90592_() {
        return Minecraft.m_91087_().f_91074_;
    }

    /**
     * This is always the player's eyes, unlike Minecraft, whose camera is interpolated and pulled
     * back in third person.
     */
    public Vec3 getPosition() {
        Entity entity = m_90592_();
        return new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    public float getYaw() {
        return m_90592_().m_146908_();
    }

    /** The plane just in front of the camera (0.05 blocks) that the frame is drawn on. */
    public NearPlane m_167684_() {
        Vec3 forward = m_90592_().m_20252_(1.0F);
        double yaw = Math.toRadians(getYaw());
        Vec3 right = new Vec3(-Math.cos(yaw), 0.0, -Math.sin(yaw));
        Vec3 up = new Vec3(-right.f_82481_ * forward.f_82480_, right.f_82481_ * forward.f_82479_ - right.f_82479_ * forward.f_82481_,
                right.f_82479_ * forward.f_82480_);
        return new NearPlane(forward.m_82490_(0.05), right.m_82490_(0.05), up.m_82490_(0.05));
    }

    /** The near plane's centre from the camera, and its half-width to the right and half-height up. */
    public record NearPlane(Vec3 forward, Vec3 right, Vec3 up) {
        /** A point of the plane, from the camera: x to the right and y up, each -1 to 1 across it. */
        public Vec3 m_167695_(float x, float y) {
            return forward.add(right.m_82490_(x)).add(up.m_82490_(y));
        }
    }
}
