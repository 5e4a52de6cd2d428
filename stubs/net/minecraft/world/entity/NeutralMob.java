// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * A mob that stays angry at a target for a while and remembers who it is angry at.
 */
public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    void m_6825_();

    @Nullable
    UUID m_6120_();

    void m_6925_(@Nullable UUID target);

    @Nullable
    LivingEntity m_5448_();

    void m_6710_(@Nullable LivingEntity target);

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", m_6784_());
        if (m_6120_() != null) {
            tag.putUUID("AngryAt", m_6120_());
        }
    }

    /**
     * This ignores the level, while Minecraft restores AngryAt only on a server level.
     */
    default void m_147285_(Level level, CompoundTag tag) {
        m_7870_(tag.m_128451_("AngerTime"));
        if (tag.m_128441_("AngryAt")) {
            m_6925_(tag.getUUID("AngryAt"));
        }
    }

    /**
     * Starts the anger timer for a new target and counts it down; when it runs out the mob
     * forgets whom it was angry at.
     */
    default void m_21666_(ServerLevel level, boolean updateAnger) {
        LivingEntity target = m_5448_();
        if (target != null && !target.m_20148_().equals(m_6120_())) {
            m_6925_(target.m_20148_());
            m_6825_();
        }
        if (m_6784_() > 0 && updateAnger) {
            m_7870_(m_6784_() - 1);
            if (m_6784_() == 0) {
                m_6925_(null);
                m_6710_(null);
            }
        }
    }
}
