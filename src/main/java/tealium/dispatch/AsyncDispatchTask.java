/*
 * A Runnable queued on the bus executor that hands one delivery to every async listener whose type
 * matches the delivery's listener class.
 */
package tealium.dispatch;

import events.EventDelivery;
import listeners.AsyncListener;

import java.util.EventListener;

public class AsyncDispatchTask implements Runnable {

    public final EventBus eventBus;
    public final EventDelivery delivery;

    public AsyncDispatchTask(EventBus eventBus, EventDelivery delivery) {
        this.eventBus = eventBus;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        try {
            Class type = delivery.listenerClass;
            for (AsyncListener listener : eventBus.asyncListeners) {
                if (type.isInstance(listener)) {
                    delivery.deliver((EventListener) type.cast(listener));
                }
            }
        } catch (Throwable t) {
            // The try spans the whole loop, so one failing listener stops delivery to the rest;
            // the failure is logged rather than held unseen in the executor's Future.
            eventBus.logger.error(LogMessages.logger_error_caught_exception, t);
        }
    }
}
