// Stands in for Kotlin's kotlin.LazyKt.lazy(mode, initializer) and kotlin.LazyThreadSafetyMode under
// the renamer's names for them in the screens. Hands on to the Kotlin standard library.
package lazyvalues

typealias ThreadSafetyMode = LazyThreadSafetyMode

object LazyFactory {
    @JvmStatic
    fun <T> of(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
