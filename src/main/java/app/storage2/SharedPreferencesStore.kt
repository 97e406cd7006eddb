/*
 * Keeps values of type V in SharedPreferences as strings, with the converter serializing on write
 * and deserializing on read. Each write opens an editor and ends with apply(), while putAll puts
 * all its pairs into one editor and one apply().
 */
package app.storage2

import android.content.SharedPreferences
import app.converter.ValueConverter
import app.storage.KeyValueStore

/**
 * A [KeyValueStore] implementation backed by [SharedPreferences].
 */
class SharedPreferencesStore<V>(
    private val sharedPreferences: SharedPreferences,
    private val converter: ValueConverter<V, String>
) : KeyValueStore<String, V> {

    override fun get(key: String): V? {
        // A missing key yields null without calling the converter.
        return sharedPreferences.getString(key, null)?.let(converter::deserialize)
    }

    override fun delete(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    override fun set(key: String, value: V) {
        sharedPreferences.edit().putString(key, converter.serialize(value)).apply()
    }

    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    override fun asMap(): Map<out String, V> {
        // Treats every entry in these preferences as a string and deserializes each back to V.
        return sharedPreferences.all.mapValues {
            converter.deserialize(it.value as String)
        }
    }

    /**
     * Sets each key-value pair in the specified [from]
     * into the store.
     */
    override fun putAll(from: Map<out String, V>) {
        // Edit to make modifications.
        val edit = sharedPreferences.edit()

        for ((key, value) in from) {
            edit.putString(key, converter.serialize(value))
        }

        edit.apply()
    }
}
