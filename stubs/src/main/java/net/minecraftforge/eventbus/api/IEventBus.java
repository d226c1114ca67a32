// Stand-in for Forge's IEventBus: hands on to net.neoforged's bus, scanning Forge's own
// @SubscribeEvent for register.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> T post(T event);

    static IEventBus create() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        return new IEventBus() {
            public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }

            public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { bus.addListener(EventPriority.NORMAL, false, type, listener); }

            public <T extends Event> T post(T event) { return bus.post(event); }

            @SuppressWarnings("unchecked")
            public void register(Object target) {
                boolean isClass = target instanceof Class<?>;
                for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
                    // Parameter count is not checked here, though Forge rejects a @SubscribeEvent
                    // method without exactly one parameter at register; a parameterless one fails
                    // at getParameterTypes()[0].
                    if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                    m.setAccessible(true);
                    addListener((Class<Event>) m.getParameterTypes()[0], e -> {
                        try {
                            m.invoke(isClass ? null : target, e);
                        } catch (IllegalAccessException | InvocationTargetException ex) {
                            throw new IllegalStateException("Listener " + m + " failed", ex.getCause() != null ? ex.getCause() : ex);
                        }
                    });
                }
            }
        };
    }
}
