// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.sounds;

/**
 * A sound that can be played; playing draws nothing and makes no noise here.
 */
public class SoundEvent {
}
