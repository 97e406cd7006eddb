/*
 * Unbounded linked queue in which producers append at tail and a consumer removes from head. Both
 * references start at one empty node. Each poll moves head onto the next node and clears its item,
 * so the consumed node becomes the new empty head node.
 */
package queues;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.fuseable.SimplePlainQueue;

public final class LinkedQueue<T> implements SimplePlainQueue<T> {

    public final AtomicReference<Node<T>> tail;
    public final AtomicReference<Node<T>> head;

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E item;

        public Node(E item) {
            this.item = item;
        }

        public Node() {
        }
    }

    public LinkedQueue() {
        tail = new AtomicReference();
        head = new AtomicReference();
        Node<T> node = new Node();
        head.lazySet(node);
        tail.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        // The two are equal only when head has caught up with the latest claimed node, so a node
        // that is claimed but not yet linked already counts as an element.
        return head.get() == tail.get();
    }

    @Override
    public boolean offer(T item) {
        Objects.requireNonNull(item, "Null is not a valid element");
        Node<T> nextNode = new Node<T>(item);
        // getAndSet lets several threads claim the tail at once; the new node becomes reachable
        // from head only after the following lazySet links it.
        Node<T> prevNode = tail.getAndSet(nextNode);
        prevNode.lazySet(nextNode);
        return true;
    }

    @Override
    public boolean offer(T v1, T v2) {
        offer(v1);
        offer(v2);
        return true;
    }

    @Override
    public T poll() {
        Node<T> currentHead = head.get();
        Node<T> headNext = currentHead.get();
        if (headNext != null) {
            T output = headNext.item;
            headNext.item = null;
            // Advanced with lazySet rather than compare-and-set, so only one thread may poll at a
            // time.
            head.lazySet(headNext);
            return output;
        } else if (currentHead != tail.get()) {
            // a producer has swapped the tail but not yet linked its node
            do {
                headNext = currentHead.get();
            } while (headNext == null);
        } else {
            // tail == head, the retrying won't help
            return null;
        }

        T output = headNext.item;
        headNext.item = null;
        head.lazySet(headNext);
        return output;
    }

    @Override
    public void clear() {
        while (poll() != null && !isEmpty()) ;
    }
}
