/*
 * Keeps two concurrent queues of listeners and routes each delivery by kind: dispatch runs sync
 * listeners on the main thread, inline if already there or posted through a main-looper Handler
 * otherwise, while dispatchAsync submits an AsyncDispatchTask to a shared scheduler that walks the
 * async queue. Listeners are picked by testing each against the delivery's listenerClass with
 * isInstance.
 */
package tealium.dispatch;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import core.EventSource;
import core.Logger;
import core.ThreadUtils;
import events.EventDelivery;
import listeners.AsyncListener;
import listeners.SyncListener;

import java.util.Collection;
import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Delivers events to registered listeners, either on the main thread or on a background executor.
 */
public final class EventBus implements EventSource {

    public final Logger logger;
    public final Collection<SyncListener> syncListeners;
    public final Collection<AsyncListener> asyncListeners;
    public final Handler mainHandler;
    public final ScheduledExecutorService executor;

    public EventBus(Logger logger) {
        this.logger = logger;
        executor = SharedExecutors.scheduler;
        // Concurrent queues let the dispatch loops iterate on one thread while listeners are added
        // or removed on another without ConcurrentModificationException.
        asyncListeners = new ConcurrentLinkedQueue<>();
        syncListeners = new ConcurrentLinkedQueue<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void addListener(EventListener listener) {
        // A listener implementing both interfaces lands in both queues; one implementing neither
        // is rejected. Adding the same listener twice stores it twice, so it receives each
        // delivery twice.
        boolean added = false;
        if (listener instanceof SyncListener) {
            syncListeners.add((SyncListener) listener);
            added = true;
        }
        if (listener instanceof AsyncListener) {
            asyncListeners.add((AsyncListener) listener);
            added = true;
        }
        if (!added) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public <T extends SyncListener> void dispatch(final EventDelivery<T> delivery) {
        if (delivery == null) {
            throw new IllegalArgumentException();
        }

        // check if already on main thread
        if (ThreadUtils.isMainThread()) {
            deliverSync(delivery);
        } else {
            // From a background thread the delivery is queued, so dispatch returns before any
            // listener runs.
            this.mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        deliverSync(delivery);
                    }
                }
            );
        }
    }

    /**
     * Should only ever be called at runtime on main thread
     */
    public final <T extends SyncListener> void deliverSync(EventDelivery<T> delivery) {
        Class<T> type = delivery.listenerClass;
        for (SyncListener listener : syncListeners) {
            if (type.isInstance(listener)) {
                delivery.deliver(type.cast(listener));
            }
        }
    }

    @Override
    public void removeListener(EventListener listener) {
        // Removes at most one occurrence from each queue.
        syncListeners.remove(listener);
        asyncListeners.remove(listener);
    }

    @Override
    public <T extends AsyncListener> void dispatchAsync(EventDelivery<T> delivery) {
        // No null check here; a null delivery fails inside the task and is only logged.
        executor.submit(new AsyncDispatchTask(this, delivery));
    }

    @Override
    public void executeBackground(Runnable runnable) {
        // falls back to the serial executor when the thread pool rejects the task
        try {
            // If both executors reject the runnable it is dropped after logging the first
            // rejection's message.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
        } catch (RejectedExecutionException e) {
            try {
                AsyncTask.SERIAL_EXECUTOR.execute(runnable);
            } catch (RejectedExecutionException re) {
                Log.e("Tealium-5.5.5", e.getMessage());
            }
        }
    }
}
