// Stands in for Kotlin's lazy() under the name lazyinit.LazyFactory.create. Hands on to the Kotlin
// standard library.
package lazyinit

object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
