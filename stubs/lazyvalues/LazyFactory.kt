// Stands in for Kotlin's kotlin.LazyKt.lazy(mode, initializer) under the renamer's name for it in the
// screens. Hands on to the Kotlin standard library.
package lazyvalues

object LazyFactory {
    @JvmStatic
    fun <T> of(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
