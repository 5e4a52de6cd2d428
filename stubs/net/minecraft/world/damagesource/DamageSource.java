// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.damagesource;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * What hurt an entity: a damage type, the entity that dealt the blow and the one behind it. Two
 * sources are equal when all three are.
 */
public class DamageSource {
    private final DamageType type;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }

    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return type.tags().contains(tag);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DamageSource source && source.type.equals(type)
                && source.directEntity == directEntity && source.causingEntity == causingEntity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, System.identityHashCode(directEntity), System.identityHashCode(causingEntity));
    }

    @Override
    public String toString() {
        return "DamageSource[" + type.msgId() + "]";
    }
}
