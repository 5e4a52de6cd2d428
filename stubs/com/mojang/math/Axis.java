// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis: turns an angle in degrees into a rotation about it. */
@FunctionalInterface
public interface Axis {
    Axis f_252436_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
    Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    Quaternionf m_252977_(float degrees);
}
