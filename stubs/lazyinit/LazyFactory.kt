// Stands in for Kotlin's lazy() under the names lazyinit.LazyFactory.create and lazyinit.Lazy2
// (kotlin.Lazy). Hands on to the Kotlin standard library.
package lazyinit

typealias Lazy2<T> = kotlin.Lazy<T>

object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
