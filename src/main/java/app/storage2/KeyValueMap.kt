/*
 * Adapts a string-keyed KeyValueStore to MutableMap: the store's own members are delegated to the
 * wrapped instance, map queries read its asMap() result, and put and remove are built from get,
 * set and delete.
 */
package app.storage2

import app.storage.KeyValueStore

/**
 * A [Map] wrapper for [KeyValueStore].
 */
class KeyValueMap<T>(
    private val keyValueStore: KeyValueStore<String, T>
) : MutableMap<String, T>,
    KeyValueStore<String, T> by keyValueStore {

    override fun get(key: String): T? = keyValueStore.get(key)

    override fun clear() {
        keyValueStore.clear()
    }

    override fun putAll(from: Map<out String, T>) {
        keyValueStore.putAll(from)
    }

    override fun containsKey(key: String) = asMap().containsKey(key)

    override fun containsValue(value: T) = asMap().containsValue(value)

    /**
     * Built from a fresh copy of asMap(), so changing these collections never changes the store.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, T>>
        get() = asMap().toMutableMap().entries

    override val keys: MutableSet<String>
        get() = asMap().toMutableMap().keys

    override val values: MutableCollection<T>
        get() = asMap().toMutableMap().values

    override fun isEmpty() = asMap().isEmpty()

    override val size
        get() = asMap().size

    /**
     * Reads the old value before writing, so null comes back when the key was absent.
     */
    override fun put(key: String, value: T): T? {
        val previous = get(key)
        set(key, value)
        return previous
    }

    override fun remove(key: String): T? {
        val previous = get(key)
        delete(key)
        return previous
    }
}
