// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

/** Collects the boxes of one part; each box takes the texture offset set before it. */
public final class CubeListBuilder {
    final List<Box> boxes = new ArrayList<>();
    private int u;
    private int v;

    private CubeListBuilder() {
    }

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
            CubeDeformation grow) {
        boxes.add(new Box(u, v, x, y, z, width, height, depth, grow));
        return this;
    }

    record Box(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        ModelPart.Cube bake(int texWidth, int texHeight) {
            return new ModelPart.Cube(u, v, x, y, z, w, h, d, grow.growX, grow.growY, grow.growZ, texWidth, texHeight);
        }
    }
}
