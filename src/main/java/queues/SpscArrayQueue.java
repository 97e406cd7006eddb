/*
 * Bounded array queue for one producer thread and one consumer thread, in which a null slot means
 * free. Indexes grow without limit and are masked into the power-of-two array. offer fills a slot,
 * then publishes producerIndex, while poll reads the slot at consumerIndex and clears it after
 * moving the index.
 */
package queues;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.util.Pow2;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {

    /**
     * Upper bound on the look-ahead distance, read once from a system property with 4096 as the
     * default.
     */
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;

    public final int mask;

    public final AtomicLong producerIndex;
    public long producerLookAhead;

    public final AtomicLong consumerIndex;

    public SpscArrayQueue(final int capacity) {
        super(Pow2.roundToPowerOfTwo(capacity));
        // Based on the requested capacity, not the rounded one: capacity 10 gives length 16, mask
        // 15 and a step of min(2, 4096) = 2.
        lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
        mask = length() - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
    }

    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }

        final int mask = this.mask;
        final long index = producerIndex.get();
        final int offset = (int) (mask & index);

        // probe a slot further ahead; while it is free, the slots before it need no check
        if (index >= producerLookAhead) {
            final int lookAheadOffset = (int) (mask & (index + lookAheadStep));
            if (get(lookAheadOffset) == null) {
                producerLookAhead = index + lookAheadStep;
            } else {
                if (get(offset) != null) {
                    return false;
                }
            }
        }
        lazySet(offset, e);
        producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public boolean offer(E v1, E v2) {
        return offer(v1) && offer(v2);
    }

    @Override
    public E poll() {
        final long consumerIndex = this.consumerIndex.get();
        final int offset = (int) (consumerIndex & mask);

        final E e = get(offset);
        if (e == null) {
            return null;
        }
        this.consumerIndex.lazySet(consumerIndex + 1);
        lazySet(offset, null);
        return e;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }
}
