package app.reflect.property

import java.util.concurrent.ConcurrentHashMap

/**
 * Per-class value cache for ClassValueSupport.newComputeHolder: compute runs on the first get for
 * a class and its result is kept for later gets.
 */
class ClassValueCache<V>(private val compute: (Class<*>) -> V) {

    private val values = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun get(type: Class<*>): V {
        values[type]?.let { return (if (it === NULL) null else it) as V }
        val value = compute(type)
        val stored = values.putIfAbsent(type, value ?: NULL) ?: (value ?: NULL)
        return (if (stored === NULL) null else stored) as V
    }

    private companion object {
        val NULL = Any()
    }
}
