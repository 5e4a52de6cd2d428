// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.phys;

/**
 * An immutable axis-aligned box.
 */
public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    /** The top (largest y). */
    public final double f_82292_;
    public final double maxZ;

    /** Any two opposite corners; min and max are sorted out here. */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** The 1x1x1 box whose lowest corner is the point. */
    public static AABB m_82333_(Vec3 corner) {
        return new AABB(corner.f_82479_, corner.f_82480_, corner.f_82481_,
                corner.f_82479_ + 1.0D, corner.f_82480_ + 1.0D, corner.f_82481_ + 1.0D);
    }

    /** Grown by the amounts on both sides of each axis. */
    public AABB m_82377_(double x, double y, double z) {
        return new AABB(minX - x, minY - y, minZ - z, maxX + x, f_82292_ + y, maxZ + z);
    }

    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    public AABB move(double x, double y, double z) {
        return new AABB(minX + x, minY + y, minZ + z, maxX + x, f_82292_ + y, maxZ + z);
    }

    /** Whether the boxes overlap (touching faces do not count). */
    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.f_82292_ && f_82292_ > o.minY
                && minZ < o.maxZ && maxZ > o.minZ;
    }

    public double getXsize() {
        return maxX - minX;
    }

    @Override
    public String toString() {
        return "AABB[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + f_82292_ + ", " + maxZ + "]";
    }
}
