// Stand-in for Forge's EventBus: hands each posted event to its listeners in order.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public static <T> EventBus<T> create(Class<T> eventType) {
        return new EventBus<>();
    }

    public Consumer<T> addListener(Consumer<T> listener) {
        listeners.add(listener);
        return listener;
    }

    public void post(T event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
