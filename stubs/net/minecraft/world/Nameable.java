// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

/**
 * Something with a name, and maybe a custom one.
 */
public interface Nameable {
    Component m_7755_();

    @Nullable
    default Component m_7770_() {
        return null;
    }
}
