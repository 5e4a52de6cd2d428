// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core.particles;

/**
 * A particle to show, with its settings.
 */
public interface ParticleOptions {
}
