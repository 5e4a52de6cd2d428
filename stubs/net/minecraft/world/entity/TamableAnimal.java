// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * An animal a player can tame; nothing tames one here, so it has no owner.
 */
public abstract class TamableAnimal extends Animal {
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * This is always null, while Minecraft finds the owner by UUID.
     */
    @Nullable
    public LivingEntity m_269323_() {
        return null;
    }
}
