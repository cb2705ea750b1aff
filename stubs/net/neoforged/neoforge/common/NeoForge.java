// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;

/**
 * The game's event bus: static @SubscribeEvent methods, each called with the events its
 * parameter's type takes.
 */
public final class NeoForge {

    private static final List<Method> LISTENERS = new ArrayList<>();

    private NeoForge() {
    }

    /**
     * This stub checks neither that methods are static nor that they take one parameter;
     * NeoForge's bus rejects such methods.
     */
    public static void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                LISTENERS.add(method);
            }
        }
    }

    public static void post(Object event) {
        for (Method listener : LISTENERS) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.invoke(null, event);
                } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException(exception);
                }
            }
        }
    }
}
