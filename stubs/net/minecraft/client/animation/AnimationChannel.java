// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

/** What one bone's keyframes drive, and the keyframes in time order. */
public record AnimationChannel(AnimationChannel.Target f_232211_, Keyframe... f_232212_) {

    /** Applies a value to a part, on top of its current pose. */
    public interface Target {
        void m_232247_(ModelPart part, Vector3f value);
    }

    /** Writes the value between keyframes i and j at progress t, times scale, into dest. */
    public interface Interpolation {
        Vector3f m_232222_(Vector3f dest, float t, Keyframe[] frames, int i, int j, float scale);
    }

    public static final class Targets {
        /** Adds to the part's position. */
        public static final Target f_232250_ = (part, v) -> {
            part.f_104200_ += v.x();
            part.f_104201_ += v.y();
            part.f_104202_ += v.z();
        };
        /** Adds to the part's rotation (radians). */
        public static final Target f_232251_ = (part, v) -> {
            part.f_104203_ += v.x();
            part.f_104204_ += v.y();
            part.f_104205_ += v.z();
        };

        private Targets() {
        }
    }

    public static final class Interpolations {
        /** Straight line between the two keyframes. */
        public static final Interpolation f_232229_ = (dest, t, frames, i, j, scale) ->
                dest.set(frames[i].f_232284_()).lerp(frames[j].f_232284_(), t).mul(scale);

        private Interpolations() {
        }
    }
}
