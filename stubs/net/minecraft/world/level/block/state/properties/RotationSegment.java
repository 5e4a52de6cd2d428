// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state.properties;

/**
 * Turns a yaw in degrees into one of sixteen 22.5 degree steps and back.
 */
public class RotationSegment {
    public static int m_246374_(float degrees) {
        return Math.floorMod(Math.round(degrees / 22.5F), 16);
    }

    public static float m_245107_(int segment) {
        return segment * 22.5F;
    }
}
