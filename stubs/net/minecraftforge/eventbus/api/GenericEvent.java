// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/**
 * An event that listeners also select by its generic type, e.g. AttachCapabilitiesEvent&lt;Entity&gt;.
 */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
