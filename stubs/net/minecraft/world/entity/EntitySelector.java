// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    /**
     * Living, present entities.
     */
    public static final Predicate<Entity> f_20408_ = Entity::m_6084_;
}
