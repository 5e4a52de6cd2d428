// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates entities of one kind and knows their size.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ =
            new EntityType<>((type, level) -> null, new EntityDimensions(0.6F, 1.8F), "player");

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final String name;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, String name) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.name = name;
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + key.getNamespace() + "." + key.getPath();
    }

    @Override
    public String toString() {
        return name;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category argument is ignored in this stub; the real builder keeps it, and the built
         * type reports it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        public EntityType<T> build(String name) {
            return new EntityType<>(factory, dimensions, name);
        }
    }
}
