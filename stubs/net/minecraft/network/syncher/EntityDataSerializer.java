// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.network.syncher;

/**
 * Tells how one kind of synced value is copied to the other side.
 */
public interface EntityDataSerializer<T> {
    default T copy(T value) {
        return value;
    }

    default EntityDataAccessor<T> createAccessor(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    /**
     * A serializer for the constants of an enum.
     */
    static <T extends Enum<T>> EntityDataSerializer<T> m_238090_(Class<T> type) {
        return new EntityDataSerializer<T>() {
        };
    }
}
