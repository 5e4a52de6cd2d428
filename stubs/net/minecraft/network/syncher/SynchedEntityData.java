// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

/**
 * Values an entity keeps in step between the server and the client; each change calls the entity
 * back and marks the value dirty for the next sync.
 */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, DataItem<?>> items = new LinkedHashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /**
     * Ids continue from the superclass's, so each class in a hierarchy gets its own range.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        Objects.requireNonNull(serializer, "serializer");
        int id;
        synchronized (ID_COUNTS) {
            if (ID_COUNTS.containsKey(owner)) {
                id = ID_COUNTS.get(owner) + 1;
            } else {
                int parent = 0;
                for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (ID_COUNTS.containsKey(c)) {
                        parent = ID_COUNTS.get(c) + 1;
                        break;
                    }
                }
                id = parent;
            }
            // No upper bound here; the game throws once an id passes 254.
            ID_COUNTS.put(owner, id);
        }
        return serializer.createAccessor(id);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (items.containsKey(accessor.getId())) {
            throw new IllegalArgumentException("Duplicate id value for " + accessor.getId());
        }
        items.put(accessor.getId(), new DataItem<>(accessor, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        DataItem<?> item = items.get(accessor.getId());
        if (item == null) {
            throw new IllegalArgumentException("Unknown data id " + accessor.getId() + " for " + entity);
        }
        return (T) item.value;
    }

    @SuppressWarnings("unchecked")
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = (DataItem<T>) items.get(accessor.getId());
        if (item == null) {
            throw new IllegalArgumentException("Unknown data id " + accessor.getId() + " for " + entity);
        }
        if (!Objects.equals(item.value, value)) {
            item.value = value;
            item.dirty = true;
            entity.m_7350_(accessor);
        }
    }

    /**
     * Copies the changed values into another entity's data (the other side's copy) and clears the
     * dirty marks.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void syncTo(SynchedEntityData other) {
        for (DataItem<?> item : items.values()) {
            if (item.dirty) {
                item.dirty = false;
                DataItem target = other.items.get(item.accessor.getId());
                if (target != null) {
                    other.m_135381_((EntityDataAccessor) target.accessor, ((EntityDataSerializer) item.accessor.getSerializer()).copy(item.value));
                }
            }
        }
    }

    /**
     * Marks every value dirty so the next sync sends them all.
     */
    public void markAllDirty() {
        items.values().forEach(item -> item.dirty = true);
    }

    private static final class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;

        private DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }
    }
}
