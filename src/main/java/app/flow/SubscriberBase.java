/*
 * Abstract base for a subscription that also carries an atomic integer state; its final offer
 * method always throws, so no item can be pushed into it.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;

import org.reactivestreams.Subscription;

public abstract class SubscriberBase<T> extends AtomicInteger implements QueueSubscription, Subscription {
    @Override // QueueSubscription
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
