// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public final class KeyframeAnimations {
    private KeyframeAnimations() {
    }

    /** Rotation keyframe value: degrees in, radians out. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** Position keyframe value: written with Y up, while model parts have Y down. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /**
     * Poses the model's parts as the clip has them after the given time, each value times scale,
     * added on top of their current pose. Bones are found by name below the root ("root" is the
     * root itself); bones the model lacks are skipped.
     */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long millis, float scale,
            Vector3f cache) {
        float seconds = millis / 1000.0F;
        if (def.f_232256_() && def.f_232255_() > 0.0F) {
            seconds %= def.f_232255_();
        }
        ModelPart root = model.m_142109_();
        for (Map.Entry<String, List<AnimationChannel>> entry : def.f_232257_().entrySet()) {
            String name = entry.getKey();
            Optional<ModelPart> part = name.equals("root") ? Optional.of(root)
                    : root.m_171331_().filter(p -> p.m_233562_(name)).findFirst().map(p -> p.m_171324_(name));
            if (part.isEmpty()) {
                continue;
            }
            for (AnimationChannel channel : entry.getValue()) {
                Keyframe[] frames = channel.f_232212_();
                // i: the last keyframe at or before the time; j: the one after it, if any.
                int i = 0;
                while (i + 1 < frames.length && frames[i + 1].f_232283_() < seconds) {
                    i++;
                }
                int j = Math.min(frames.length - 1, i + 1);
                float t = 0.0F;
                if (j != i) {
                    float span = frames[j].f_232283_() - frames[i].f_232283_();
                    t = span <= 0.0F ? 1.0F : Math.max(0.0F, Math.min(1.0F, (seconds - frames[i].f_232283_()) / span));
                }
                frames[j].f_232285_().m_232222_(cache, t, frames, i, j, scale);
                channel.f_232211_().m_232247_(part.get(), cache);
            }
        }
    }
}
