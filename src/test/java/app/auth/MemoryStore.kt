package app.auth

import java.lang.reflect.Proxy

/** A preferences interface (getX/setX/removeKeys) kept in a map, for sessions under test. */
inline fun <reified T> memoryStore(values: MutableMap<String, Any?> = HashMap()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        when {
            m.name.startsWith("set") -> { values[m.name.substring(3)] = args[0]; null }
            m.name == "removeKeys" -> { values.clear(); null }
            m.returnType == java.lang.Long.TYPE -> values[m.name.substring(3)] ?: 0L
            else -> values[m.name.removePrefix("get")]
        }
    } as T
