package events;

import java.util.EventListener;

/** A stand-in for Tealium's Messenger: a message for the listeners of one type. */
public abstract class EventDelivery<T extends EventListener> {
    public final Class<T> listenerClass;

    protected EventDelivery(Class<T> listenerClass) {
        this.listenerClass = listenerClass;
    }

    public abstract void deliver(T listener);
}
