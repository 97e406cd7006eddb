package app.flow;

import java.util.concurrent.atomic.AtomicInteger;

import pi.c_2;

public abstract class SubscriberBase<T> extends AtomicInteger implements c_2, gp.c_2 {
    @Override // pi.c_2
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
