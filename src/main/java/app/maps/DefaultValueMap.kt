package app.maps

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base implementation of a [MutableMap] that incorporates per element a default value in case
 * it is missing.
 * Child classes persist the changes through the [onPut], [onPutAll], [onRemove] and [onClear]
 * hooks.
 *
 * Additionally, this implementation gives flexibility to set up an initial [Map] that acts as a
 * fallback.
 *
 * @property fallback is a [Map] of fallback values that are used when there is no local value
 * for a queried key.
 * @property createDefaultValue a function which creates the default value when a key is not found.
 */
abstract class DefaultValueMap<K, V>(
    private val fallback: MutableMap<K, V>?,
    private val createDefaultValue: (K) -> V?
) :
    MutableMap<K, V>, ReadWriteProperty<Any?, Map<K, V>> {

    /**
     * Holds explicit puts plus values cached by get, including null markers for keys with no
     * value, so later lookups skip the fallback and the factory.
     */
    private val localValues = LinkedHashMap<K, V>()

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Map<K, V> {
        return this
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Map<K, V>) {
        // Assigning through the delegate merges into the existing entries instead of replacing
        // them.
        putAll(value)
    }

    override fun clear() {
        localValues.clear()
        // This also empties the fallback map that was passed in, not just this map's own copy.
        fallback?.clear()
        onClear()
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = (fallback?.entries?.plus(localValues.entries.toSet())
            ?: localValues.entries.toSet()) as MutableSet<MutableMap.MutableEntry<K, V>>

    override fun containsKey(key: K): Boolean {
        return localValues.containsKey(key) || fallback?.containsKey(key) == true
    }

    override fun containsValue(value: V): Boolean {
        return localValues.containsValue(value) || fallback?.containsValue(value) == true
    }

    override fun get(key: K): V? {
        val value = localValues[key]

        // Checks the key rather than the value, because a cached null must count as already
        // resolved.
        if (localValues.containsKey(key).not()) {
            val fallbackedValue = fallback?.get(key)
            val hasFallback = fallbackedValue != null

            if (hasFallback) {
                // The fallback value is copied locally without calling onPut, so hooks only see
                // created defaults and explicit writes.
                localValues[key] = fallbackedValue as V
                return fallbackedValue
            }

            val defaultValue = createDefaultValue(key)

            if (defaultValue != null) {
                localValues[key] = defaultValue
                onPut(key, defaultValue)
            } else {
                // remembers the missing key, so the default value is not created again
                localValues[key] = fallbackedValue as V
            }

            return defaultValue
        }

        return value
    }

    override fun isEmpty(): Boolean {
        return (localValues.isEmpty() && fallback?.isEmpty() != false)
    }

    override val keys: MutableSet<K>
        get() = (fallback?.keys?.plus(localValues.keys) ?: localValues.keys) as MutableSet<K>

    override fun put(key: K, value: V): V? {
        val previous = localValues.put(key, value)
        onPut(key, value)
        return previous
    }

    override fun putAll(from: Map<out K, V>) {
        localValues.putAll(from)
        onPutAll(from)
    }

    override fun remove(key: K): V? {
        // The key is removed from the fallback as well; the local value is returned when present.
        val fallbackValue = fallback?.remove(key)
        val value = localValues.remove(key) ?: fallbackValue
        onRemove(key)
        return value
    }

    override val size: Int
        get() = keys.size

    override val values: MutableCollection<V>
        get() = (fallback.orEmpty() + localValues).values.filter { it != null }.toMutableList()

    /**
     * @see put
     */
    abstract fun onPut(key: K, value: V)

    /**
     * @see putAll
     */
    abstract fun onPutAll(from: Map<out K, V>)

    /**
     * @see remove
     */
    abstract fun onRemove(key: K)

    /**
     * @see clear
     */
    abstract fun onClear()
}
