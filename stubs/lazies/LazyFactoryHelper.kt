// Stands in for Kotlin's kotlin.LazyKt.lazy(initializer) under the renamer's names for it in the
// screens (LazyFactoryHelper.create, LazyFactoryHelper.lazyInit). Hands on to the Kotlin standard
// library.
package lazies

object LazyFactoryHelper {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
}
