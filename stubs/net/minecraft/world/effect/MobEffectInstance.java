// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.effect;

import java.util.function.IntUnaryOperator;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

/**
 * An effect with a duration in ticks and an amplifier.
 */
public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    /** The duration put through the function. */
    public int m_267696_(IntUnaryOperator function) {
        // The game returns infinite (-1) and zero durations without calling the function; here it
        // always runs.
        return function.applyAsInt(duration);
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_19571_() {
        return ambient;
    }

    public boolean m_19572_() {
        return visible;
    }

    public CompoundTag m_19555_(CompoundTag tag) {
        tag.m_128359_("Id", effect.getId());
        tag.m_128405_("Duration", duration);
        tag.m_128405_("Amplifier", amplifier);
        tag.putBoolean("Ambient", ambient);
        tag.putBoolean("ShowParticles", visible);
        return tag;
    }

    /** The effect saved in the tag, or null when its id is unknown. */
    @Nullable
    public static MobEffectInstance load(CompoundTag tag) {
        MobEffect effect = MobEffect.byId(tag.m_128461_("Id"));
        return effect == null ? null : new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128451_("Amplifier"),
                tag.getBoolean("Ambient"), tag.getBoolean("ShowParticles"));
    }
}
