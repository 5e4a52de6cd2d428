// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CriteriaTriggers {
    public static final SummonedEntityTrigger f_10580_ = new SummonedEntityTrigger();

    /**
     * Told when a player sees an entity summoned; the host has no advancements to grant.
     */
    public static class SummonedEntityTrigger {
        public void m_68256_(ServerPlayer player, Entity entity) {
        }
    }
}
