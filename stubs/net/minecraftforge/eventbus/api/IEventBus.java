// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Dispatches posted events to the listeners registered for their type, in registration order.
 */
public interface IEventBus {

    /**
     * A class registers its static @SubscribeEvent methods, an object its instance ones.
     */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /**
     * In this stub post returns nothing and nothing is ever canceled, unlike Forge's IEventBus,
     * whose post returns a boolean telling whether the event was canceled.
     */
    void post(Event event);

    static IEventBus create() {
        return new EventBus();
    }

    final class EventBus implements IEventBus {
        private record Listener(Class<?> type, Type generic, Consumer<Event> action) {
        }

        private final List<Listener> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            boolean isClass = target instanceof Class<?>;
            Class<?> owner = isClass ? (Class<?>) target : target.getClass();
            for (Method method : owner.getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                    continue;
                }
                if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    throw new IllegalArgumentException("Listener " + method + " must take exactly one event");
                }
                Type param = method.getGenericParameterTypes()[0];
                Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
                Object receiver = isClass ? null : target;
                listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> {
                    try {
                        method.invoke(receiver, event);
                    } catch (ReflectiveOperationException e) {
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        if (cause instanceof RuntimeException r) {
                            throw r;
                        }
                        if (cause instanceof Error err) {
                            throw err;
                        }
                        throw new RuntimeException(cause);
                    }
                }));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
            listeners.add(new Listener(type, null, event -> listener.accept((T) event)));
        }

        @Override
        public void post(Event event) {
            // Listeners run strictly in registration order here, because priority is never read;
            // Forge runs them by EventPriority first and skips listeners that don't receive
            // canceled events.
            for (Listener listener : List.copyOf(listeners)) {
                if (!listener.type().isInstance(event)) {
                    continue;
                }
                if (listener.generic() != null && event instanceof GenericEvent<?> generic
                        && !listener.generic().equals(generic.getGenericType())) {
                    continue;
                }
                listener.action().accept(event);
            }
        }
    }
}
