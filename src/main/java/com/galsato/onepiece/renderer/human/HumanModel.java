package com.galsato.onepiece.renderer.human;

import com.google.common.collect.ImmutableList;
import com.galsato.onepiece.entity.human.Human;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.joml.Vector3f;

/**
 * Humanoid model for humans whose pose comes from the HumanAnimations clips, played from the
 * human's walk and animation states the way AlvidaModel plays Alvida's. The parts are the vanilla
 * humanoid ones, whose names the clips use.
 */
public class HumanModel<T extends Human> extends HumanoidModel<T> {
    /**
     * Shared scratch vector: each channel fills it and applies it before the next one, so it holds
     * nothing between calls.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("onepiece", "human"), "main");
    public static final ModelLayerLocation LAYER_LOCATION_INNER = new ModelLayerLocation(new ResourceLocation("onepiece", "human"), "inner_armor");
    public static final ModelLayerLocation LAYER_LOCATION_OUTER = new ModelLayerLocation(new ResourceLocation("onepiece", "human"), "outer_armor");

    private final ModelPart root;
    private final List<ModelPart> parts;

    public HumanModel(ModelPart root) {
        super(root);
        this.root = root;
        // Every part is collected once here, for the reset at the start of each pose.
        this.parts = root.m_171331_().collect(ImmutableList.toImmutableList());
    }

    /**
     * The vanilla humanoid mesh on a 64 by 64 skin.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F), 64, 64);
    }

    /**
     * Armour meshes: the humanoid mesh grown by grow on every side, on a 64 by 32 armour texture.
     */
    public static LayerDefinition createArmorLayer(float grow) {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(grow), 0.0F), 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part is reset first, because the animations add to the current pose.
        this.parts.forEach(ModelPart::m_233569_);
        // The vanilla pose only turns the head and seats a riding human here; the limbs swing from
        // the walk clips below.
        super.m_6973_(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch);

        // Below this amount the human counts as standing, and no walk clip plays.
        if (limbSwingAmount > 0.001f) {
            // As for Alvida, the run clip is picked from the movement speed attribute, which a
            // human below half health gets raised to 0.4.
            if (entity.m_21051_(Attributes.f_22279_).m_22135_() > 0.35) {
                // Walk position is scaled by 2 for timing and the walk amount by 2.5, capped at 1:
                // an amount of 0.3 plays the clip at 0.75 strength.
                this.animateWalk(HumanAnimations.animation_run, limbSwing, limbSwingAmount, 2f, 2.5f);
            } else {
                this.animateWalk(HumanAnimations.animation_walk, limbSwing, limbSwingAmount, 2f, 2.5f);
            }
        }

        // Each clip is applied only while its state runs; clips that run together all add to the
        // pose, later ones on top.
        this.animate(entity.punchAttackAnimationState, HumanAnimations.animation_attack_punch_1, ageInTicks);
        this.animate(entity.kickAttackAnimationState, HumanAnimations.animation_attack_kick_1, ageInTicks);
        this.animate(entity.slashAttackAnimationState, HumanAnimations.animation_attack_slash, ageInTicks);
        this.animate(entity.groundSplitterAttackAnimationState, HumanAnimations.animation_attack_attack_ground_breaker, ageInTicks);
        this.animate(entity.leapAnimationState, HumanAnimations.animation_leap, ageInTicks);
        this.animate(entity.roarAnimationState, HumanAnimations.animation_roar, ageInTicks);
        this.animate(entity.pointAnimationState, HumanAnimations.animation_point, ageInTicks);
        this.animate(entity.waveAnimationState, HumanAnimations.animation_wave, ageInTicks);

        // The hat covers the head, so it takes the head's final pose.
        this.f_102809_.m_104315_(this.f_102808_);
    }

    protected void animateWalk(AnimationDefinition animation, float walkPosition, float walkSpeed, float timeScale, float speedScale) {
        // Walk position times 50 times timeScale gives milliseconds: position 10 at scale 2 is
        // 1000 ms, one second into the clip.
        animate(this, animation, (long) (walkPosition * 50.0F * timeScale), Math.min(walkSpeed * speedScale, 1.0F));
    }

    /**
     * Nothing is applied while the state is stopped.
     */
    protected void animate(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        // The state is brought up to ageInTicks first, at a rate of 1, before its elapsed time is
        // read.
        state.m_216974_(ageInTicks, 1.0F);
        state.m_216979_(activeState -> animate(this, animation, activeState.m_216981_(), 1.0F));
    }

    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        // "root" names the root itself; any other name is searched among all descendants, and the
        // first match wins.
        return name.equals("root") ? Optional.of(this.root) : this.root.m_171331_().filter(part -> part.m_233562_(name)).findFirst()
                .map(part -> part.m_171324_(name));
    }

    /**
     * Poses the parts as the clip has them after millis, each value times scale, the same way
     * AlvidaModel.animate does.
     */
    public static void animate(HumanModel<?> model, AnimationDefinition animation, long millis, float scale) {
        // Looping clips wrap, so 2500 ms in a two-second loop plays at 0.5 s; other clips hold
        // their last keyframe past the end.
        float seconds = animation.f_232256_() ? (float) millis / 1000.0F % animation.f_232255_() : (float) millis / 1000.0F;
        for (Map.Entry<String, List<AnimationChannel>> entry : animation.f_232257_().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.f_232212_();
                // i is the keyframe just before the current time, or 0 before the first keyframe;
                // j is the next one, or i itself at the end.
                int i = Math.max(0, Mth.m_14049_(0, keyframes.length, index -> seconds <= keyframes[index].f_232283_()) - 1);
                int j = Math.min(keyframes.length - 1, i + 1);
                // When i equals j, with a single keyframe or past the end, progress is 0 and
                // nothing is divided; otherwise it is clamped to 0..1, so halfway from 1.0 s to
                // 2.0 s gives 0.5.
                float progress = j != i ? Mth.m_14036_((seconds - keyframes[i].f_232283_()) / (keyframes[j].f_232283_() - keyframes[i].f_232283_()), 0.0F, 1.0F) : 0.0F;
                // The later keyframe j picks how the values are interpolated.
                keyframes[j].f_232285_().m_232222_(ANIMATION_VECTOR_CACHE, progress, keyframes, i, j, scale);
                channel.f_232211_().m_232247_(part, ANIMATION_VECTOR_CACHE);
            }));
        }
    }
}
