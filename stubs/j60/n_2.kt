// Stands in for Kotlin's kotlin.LazyKt (machine name j60.n_2): lazy(mode, initializer) (a) and
// lazy(initializer) (b). Hands on to the Kotlin standard library.
package j60

object n_2 {
    @JvmStatic
    fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
