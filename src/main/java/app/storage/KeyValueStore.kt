package app.storage

/**
 * A store of values by key, such as one SharedPreferences file or the per-locale string maps.
 */
interface KeyValueStore<K, V> {
    fun get(key: K): V?

    fun set(key: K, value: V)

    fun delete(key: K)

    fun clear()

    fun asMap(): Map<out K, V>

    fun putAll(from: Map<out K, V>)
}
