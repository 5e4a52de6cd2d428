// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block;

/**
 * The sounds of a block; nothing is played here.
 */
public class SoundType {
    public static final SoundType f_56752_ = new SoundType();
    public static final SoundType f_56736_ = new SoundType();
}
