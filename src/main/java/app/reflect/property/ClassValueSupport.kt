/*
 * newComputeHolder wraps a per-class compute function in a new ClassValueCache on each call, so
 * callers share no cache through this class.
 */
package app.reflect.property

import app.reflect.property.ClassValueCache as EvaluationContext

abstract class ClassValueSupport {

    companion object {
        init {
            // Probes for java.lang.ClassValue; the result is not kept.
            runCatching { Class.forName("java.lang.ClassValue") }.map { true }.getOrDefault(false)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V> newComputeHolder(
            compute: (Class<*>) -> V
        ): EvaluationContext<V> {
            return EvaluationContext<V>(compute)
        }
    }

}
