package com.galsato.onepiece.renderer.alvida;

import com.galsato.onepiece.renderer.human.HumanAnimations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Alvida's clips. Where the human model has a clip of the same purpose she plays it, since both
 * models name their bones alike; the others are placeholders of the clip's length with no channels
 * until their keyframes are made.
 */
public class AlvidaAnimations {
    public static final AnimationDefinition animation_walk = HumanAnimations.animation_walk;
    public static final AnimationDefinition animation_run = HumanAnimations.animation_run;
    /**
     * A two-second empty clip, built with the extra m_232274_ call as whirlwind is, unlike the
     * other placeholders.
     */
    public static final AnimationDefinition animation_idle = AnimationDefinition.Builder.m_232275_(2.0f).m_232274_().m_232282_();
    public static final AnimationDefinition animation_attack_kick_1 = HumanAnimations.animation_attack_kick_1;
    /**
     * Her first slash plays the human's only slash clip.
     */
    public static final AnimationDefinition animation_attack_slash_1 = HumanAnimations.animation_attack_slash;
    /**
     * 0.75 seconds long with no channels, so playing it leaves her pose unchanged.
     */
    public static final AnimationDefinition animation_attack_slash_2 = AnimationDefinition.Builder.m_232275_(0.75f).m_232282_();
    public static final AnimationDefinition animation_attack_attack_ground_breaker = HumanAnimations.animation_attack_attack_ground_breaker;
    public static final AnimationDefinition animation_leap = HumanAnimations.animation_leap;
    public static final AnimationDefinition animation_roar = HumanAnimations.animation_roar;
    public static final AnimationDefinition animation_wave = HumanAnimations.animation_wave;
    /**
     * As long as her exhausted phase (state6Duration, 100 ticks).
     */
    public static final AnimationDefinition animation_fall_on_knees = AnimationDefinition.Builder.m_232275_(5.0f).m_232282_();
    /**
     * As long as one whirlwind (whirlwindDuration, 120 ticks).
     */
    public static final AnimationDefinition animation_whirlwind = AnimationDefinition.Builder.m_232275_(6.0f).m_232274_().m_232282_();
}
