// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Turns the mob toward its wanted position and pushes it there at its movement speed, jumping
 * when blocked.
 */
public class MoveControl {
    private final Mob mob;
    private double wantedX, wantedY, wantedZ;
    private double speedModifier;
    private boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speedModifier) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speedModifier;
        this.hasWanted = true;
    }

    /**
     * Sets velocity outright; the host turns 90° a tick at most and sets walk speed.
     */
    public void tick() {
        if (!hasWanted) {
            return;
        }
        hasWanted = false;
        double dx = wantedX - mob.m_20185_();
        double dz = wantedZ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0E-4) {
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        mob.m_146922_(yaw);
        mob.m_5618_(yaw);
        double speed = Math.min(distance, mob.m_21133_(Attributes.f_22279_) * speedModifier);
        double vy = mob.m_20184_().f_82480_;
        if (mob.m_20096_() && wantedY > mob.m_20186_() + 0.5) {
            vy = 0.42;
        }
        mob.m_20334_(dx / distance * speed, vy, dz / distance * speed);
    }
}
