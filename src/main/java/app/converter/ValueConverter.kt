package app.converter

/**
 * Converts stored values to and from their serialized form.
 */
interface ValueConverter<V, S> {
    fun serialize(value: V): S

    fun deserialize(value: S): V
}
