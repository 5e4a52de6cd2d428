// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    /** The entry under the key, by reference; fails if the key can never be bound. */
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    default HolderSet.Named<T> m_254956_(TagKey<T> tag) {
        return new HolderSet.Named<>(tag);
    }
}
