package app.coroutines

import app.coroutines.internal.ArrayQueue

abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Counts the uses of this event loop: [incrementUseCount] adds and [decrementUseCount]
     * subtracts 1 for an ordinary use and `1 shl 32` for an unconfined one.
     */
    @JvmField
    var useCount: Long = 0
    /**
     * Set to `true` by [incrementUseCount] for a use that is not unconfined.
     */
    @JvmField
    var shutdownRequested = false

    @JvmField
    var queue: ArrayQueue<DispatchedTask<*>>? = null

    fun enqueue(task: DispatchedTask<*>) {
        val queue = queue ?: ArrayQueue<DispatchedTask<*>>().also { queue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the index only while the array size is a power of two; doubling on growth
        // keeps it so. With size 16, tail 15 wraps to 0.
        queue.tail = (tail + 1) and (elements.size - 1)
        // The ring buffer is full: double it and move the oldest task to index 0
        if (queue.tail == queue.head) {
            // With size 4 and head 2, slots 2 and 3 move to 0 and 1, slots 0 and 1 move to 2 and
            // 3, and tail becomes 4.
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            queue.elements.copyInto(
                newElements,
                destinationOffset = queue.elements.size - queue.head,
                endIndex = queue.head
            )
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Runs the next queued task if there is one.
     * Returns 0 when a task ran and [Long.MAX_VALUE] when there was nothing to do.
     */
    open fun processNextEvent(): Long {
        if (!processNextTask()) return Long.MAX_VALUE
        return 0
    }

    fun processNextTask(): Boolean {
        val q = queue ?: return false
        var task: DispatchedTask<*>? = null
        val head = q.head
        if (head != q.tail) {
            val elements = q.elements
            task = elements[head] as DispatchedTask<*>
            // Clearing the slot drops the queue's reference to the task before it runs.
            elements[head] = null
            q.head = (head + 1) and (elements.size - 1)
        }
        val ms = task ?: return false
        ms.run()
        return true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        // Shutdown is considered only once the count drops to zero or below.
        if (useCount > 0) return
        if (shutdownRequested) shutdown() // This event loop is shutting down
    }

    /**
     * Shuts down all the resources associated with this event loop.
     */
    open fun shutdown() {}

    companion object {
        const val NONE: Int = 0
    }

    /**
     * Unconfined uses count from bit 32 upward, so ordinary uses stay in the low 32 bits.
     */
    fun delta(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L

    /**
     * Increment use count of this event loop. When `unconfined` parameter is set to `true`,
     * then this event loop is being used in unconfined manner.
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    val isActive: Boolean
        get() = useCount >= delta(unconfined = true)
}
