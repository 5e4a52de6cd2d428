// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11877_ = new SoundEvent();
    public static final SoundEvent f_11913_ = new SoundEvent();
    public static final SoundEvent f_11915_ = new SoundEvent();
    public static final SoundEvent f_11917_ = new SoundEvent();
    public static final SoundEvent f_12019_ = new SoundEvent();
}
