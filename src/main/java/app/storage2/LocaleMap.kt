package app.storage2

import app.storage.KeyValueStore
import java.util.Locale

/**
 * A locale-keyed [MutableMap], which creates a [KeyValueMap]
 * per locale key.
 */
class LocaleMap<V>(
    private val localeKeys: MutableSet<Locale>,
    private val valueFactory: (Locale) -> KeyValueMap<V>
) : MutableMap<Locale, MutableMap<String, V>>,
    KeyValueStore<Locale, MutableMap<String, V>> {

    /**
     * A lazily-initialized [MutableMap] of a [Locale] key and the map
     * created for that locale.
     */
    val localeMap: MutableMap<Locale, MutableMap<String, V>>
        by lazy<MutableMap<Locale, MutableMap<String, V>>>(::mutableMapOf)

    /**
     * Never returns null. A missing locale is added to localeKeys and given a new map from
     * valueFactory.
     */
    override fun get(key: Locale): MutableMap<String, V>? {
        if (localeMap[key] == null) {
            localeKeys.add(key)
            localeMap[key] = valueFactory(key)
        }

        return localeMap[key]
    }

    /**
     * Counts the locales in localeMap, matching isEmpty(), keys and entries.
     */
    override val size
        get() = localeMap.size

    override fun isEmpty() = localeMap.isEmpty()

    override fun containsKey(key: Locale) = asMap().containsKey(key)

    override fun containsValue(value: MutableMap<String, V>) = asMap().containsValue(value)

    /**
     * These return copies, so changing entries, keys or values does not change this map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Locale, MutableMap<String, V>>>
        get() = asMap().toMutableMap().entries

    override val keys: MutableSet<Locale>
        get() = asMap().toMutableMap().keys

    override val values: MutableCollection<MutableMap<String, V>>
        get() = asMap().toMutableMap().values

    /**
     * get() has already created the locale's map, so set() finds the locale present and keeps that
     * map.
     */
    override fun put(key: Locale, value: MutableMap<String, V>): MutableMap<String, V>? {
        // get() creates the map for the locale if it is missing.
        val previous = get(key)
        set(key, value)
        return previous
    }

    override fun remove(key: Locale): MutableMap<String, V>? {
        // get() creates the map for the locale if it is missing.
        val previous = get(key)
        // This removes the locale from localeMap only, so localeKeys keeps it.
        delete(key)
        return previous
    }

    override fun putAll(from: Map<out Locale, MutableMap<String, V>>) {
        for ((key, value) in from) {
            // Values in from are ignored. Only absent locales get a map made by valueFactory.
            putLocaleIfAbsent(key, value)
        }
    }

    override fun clear() {
        // Each inner map is emptied first, so callers still holding one also see it empty.
        localeMap.forEach {
            it.value.clear()
        }

        localeMap.clear()
    }

    override fun set(key: Locale, value: MutableMap<String, V>) {
        putLocaleIfAbsent(key, value)
    }

    override fun delete(key: Locale) {
        localeMap.remove(key)
    }

    override fun asMap(): Map<out Locale, MutableMap<String, V>> = localeMap

    /**
     * Creates the map for the specified locale key if there is none.
     * The given value is not stored.
     */
    fun putLocaleIfAbsent(key: Locale, value: MutableMap<String, V>) {
        // Return if there is a value for the specified locale key.
        if (localeMap.containsKey(key)) {
            return
        }

        localeMap[key] = valueFactory(key)
    }
}
