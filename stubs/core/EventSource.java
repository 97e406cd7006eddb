package core;

import events.EventDelivery;

import listeners.AsyncListener;
import listeners.SyncListener;

import java.util.EventListener;

/** A stand-in for Tealium's message router interface. */
public interface EventSource {
    <T extends SyncListener> void dispatch(EventDelivery<T> delivery);

    void removeListener(EventListener listener);

    <T extends AsyncListener> void dispatchAsync(EventDelivery<T> delivery);

    void executeBackground(Runnable runnable);
}
