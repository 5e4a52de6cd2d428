// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Makes the damage sources of one level.
 */
public class DamageSources {
    /**
     * Each damage type here has an empty tag set, so tag checks on these sources never match,
     * unlike the host, whose damage types get their tags from data.
     */
    public static final DamageType GENERIC = new DamageType("generic", Set.of());
    public static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    public static final DamageType PLAYER_ATTACK = new DamageType("player", Set.of());
    public static final DamageType THROWN = new DamageType("thrown", Set.of());
    public static final DamageType FALL = new DamageType("fall", Set.of());
    public static final DamageType DROWN = new DamageType("drown", Set.of());
    public static final DamageType EXPLOSION = new DamageType("explosion", Set.of());

    public DamageSource generic() {
        return new DamageSource(GENERIC, null, null);
    }

    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource(MOB_ATTACK, attacker, attacker);
    }

    /**
     * A mob attack dealt through another entity.
     */
    public DamageSource m_269036_(Entity direct, Entity causing) {
        return new DamageSource(MOB_ATTACK, direct, causing);
    }

    public DamageSource playerAttack(LivingEntity player) {
        return new DamageSource(PLAYER_ATTACK, player, player);
    }

    public DamageSource m_269390_(Entity projectile, Entity thrower) {
        return new DamageSource(THROWN, projectile, thrower);
    }

    public DamageSource explosion(Entity source) {
        return new DamageSource(EXPLOSION, source, source);
    }

    public DamageSource m_268989_() {
        return new DamageSource(FALL, null, null);
    }

    public DamageSource m_269264_() {
        return new DamageSource(DROWN, null, null);
    }
}
