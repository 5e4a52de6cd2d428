// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;

/**
 * A baked model part: boxes plus named children. Position is in model units (1/16 block, Y down),
 * rotation in radians.
 */
public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public boolean f_104207_ = true;

    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = List.copyOf(cubes);
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean m_233562_(String name) {
        return children.containsKey(name);
    }

    /** This part and every part below it. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** True when the part holds no boxes of its own. */
    public boolean m_171326_() {
        return cubes.isEmpty();
    }

    /** Back to the pose the part was baked with. */
    public void m_233569_() {
        f_104200_ = initialPose.x;
        f_104201_ = initialPose.y;
        f_104202_ = initialPose.z;
        f_104203_ = initialPose.xRot;
        f_104204_ = initialPose.yRot;
        f_104205_ = initialPose.zRot;
    }

    public void m_104315_(ModelPart other) {
        f_104200_ = other.f_104200_;
        f_104201_ = other.f_104201_;
        f_104202_ = other.f_104202_;
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
        f_104205_ = other.f_104205_;
    }

    public void m_171327_(float xRot, float yRot, float zRot) {
        f_104203_ = xRot;
        f_104204_ = yRot;
        f_104205_ = zRot;
    }

    /** Moves the stack to this part's pivot and turns it by the part's rotation. */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** Draws the boxes of this part and its children; an invisible part draws nothing. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) {
            return;
        }
        poseStack.m_85836_();
        m_104299_(poseStack);
        PoseStack.Pose pose = poseStack.m_85850_();
        int r = channel(red), g = channel(green), b = channel(blue), a = channel(alpha);
        for (Cube cube : cubes) {
            for (int f = 0; f < 6; f++) {
                float[] face = cube.faces[f];
                for (int k = 0; k < 4; k++) {
                    int o = k * 5;
                    consumer.m_252986_(pose.m_252922_(), face[o] / 16.0F, face[o + 1] / 16.0F, face[o + 2] / 16.0F)
                            .m_6122_(r, g, b, a)
                            .m_7421_(face[o + 3], face[o + 4])
                            .m_86008_(overlay)
                            .m_85969_(light)
                            .m_252939_(pose.m_252943_(), NORMALS[f][0], NORMALS[f][1], NORMALS[f][2])
                            .m_5752_();
                }
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value * 255.0F)));
    }

    private static final float[][] NORMALS = {
        {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}
    };

    /** A box with its six faces: four corners each, with texture coordinates in 0..1. */
    public static final class Cube {
        final float[][] faces = new float[6][];

        /**
         * @param u,v      corner of the box's area on the texture, in pixels
         * @param x,y,z    the box's lowest corner; w,h,d its size
         * @param gx,gy,gz how far the box is grown on each side without changing its texture area
         */
        public Cube(int u, int v, float x, float y, float z, float w, float h, float d,
                float gx, float gy, float gz, float texWidth, float texHeight) {
            float x0 = x - gx, x1 = x + w + gx;
            float y0 = y - gy, y1 = y + h + gy;
            float z0 = z - gz, z1 = z + d + gz;
            // The box's surface unfolded on the texture: the two horizontal faces above a row of
            // the four sides.
            float s = v + d;
            faces[0] = face(x1, y0, z0, x0, y0, z0, x0, y0, z1, x1, y0, z1, u + d, v, u + d + w, s, texWidth, texHeight);
            faces[1] = face(x1, y1, z1, x0, y1, z1, x0, y1, z0, x1, y1, z0, u + d + w, v, u + d + 2 * w, s, texWidth, texHeight);
            faces[2] = face(x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, u, s, u + d, s + h, texWidth, texHeight);
            faces[3] = face(x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, u + d, s, u + d + w, s + h, texWidth, texHeight);
            faces[4] = face(x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, u + d + w, s, u + 2 * d + w, s + h, texWidth, texHeight);
            faces[5] = face(x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, u + 2 * d + w, s, u + 2 * d + 2 * w, s + h, texWidth, texHeight);
        }

        private static float[] face(float ax, float ay, float az, float bx, float by, float bz,
                float cx, float cy, float cz, float dx, float dy, float dz,
                float u0, float v0, float u1, float v1, float texWidth, float texHeight) {
            u0 /= texWidth;
            u1 /= texWidth;
            v0 /= texHeight;
            v1 /= texHeight;
            return new float[] {ax, ay, az, u1, v0, bx, by, bz, u0, v0, cx, cy, cz, u0, v1, dx, dy, dz, u1, v1};
        }
    }
}
