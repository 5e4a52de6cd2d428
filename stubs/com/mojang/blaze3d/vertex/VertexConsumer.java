// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/** Receives vertices one attribute at a time; m_5752_ ends the current vertex. */
public interface VertexConsumer {
    /** Position, transformed by the given matrix. */
    VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z);

    VertexConsumer m_6122_(int red, int green, int blue, int alpha);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_86008_(int overlay);

    VertexConsumer m_85969_(int light);

    /** Normal, transformed by the given matrix. */
    VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z);

    void m_5752_();
}
