// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/** Hands out a vertex consumer for each render type. */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Draws nothing: counts the vertices ended for each render type. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, int[]> counts = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            // Each call gives a new consumer sharing the type's count; every vertex attribute is
            // dropped and only ended vertices are counted.
            int[] count = counts.computeIfAbsent(type, t -> new int[1]);
            return new VertexConsumer() {
                public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                    return this;
                }

                public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
                    return this;
                }

                public VertexConsumer m_7421_(float u, float v) {
                    return this;
                }

                public VertexConsumer m_86008_(int overlay) {
                    return this;
                }

                public VertexConsumer m_85969_(int light) {
                    return this;
                }

                public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
                    return this;
                }

                public void m_5752_() {
                    count[0]++;
                }
            };
        }

        /** Vertices ended over all render types. */
        public int vertexCount() {
            return counts.values().stream().mapToInt(c -> c[0]).sum();
        }

        public int vertexCount(RenderType type) {
            int[] count = counts.get(type);
            return count == null ? 0 : count[0];
        }

        /** The render types asked for, in order of first use. */
        public Set<RenderType> usedTypes() {
            return Collections.unmodifiableSet(counts.keySet());
        }
    }
}
