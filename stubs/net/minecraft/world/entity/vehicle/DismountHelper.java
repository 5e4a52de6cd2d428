// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DismountHelper {
    public static boolean m_38439_(double floorHeight) {
        return !Double.isInfinite(floorHeight) && floorHeight < 1.0;
    }

    /**
     * Whether the entity fits, standing in the given pose, at the spot.
     */
    public static boolean m_150279_(Level level, Vec3 spot, LivingEntity entity, Pose pose) {
        double half = entity.m_20205_() / 2.0;
        double height = pose == Pose.STANDING ? entity.m_20206_() : entity.m_20206_() / 2.0;
        AABB box = new AABB(spot.f_82479_ - half, spot.f_82480_ + 1.0E-5, spot.f_82481_ - half,
                spot.f_82479_ + half, spot.f_82480_ + height, spot.f_82481_ + half);
        return !level.collidesWithBlocks(box);
    }
}
