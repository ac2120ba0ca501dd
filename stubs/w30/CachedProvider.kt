// Stands in for dagger.internal.DoubleCheck under the name app.navigation.ComponentHolder gives it:
// of(provider) is DoubleCheck.provider (w30.b_2.b), a provider that builds its value once.
package w30

object CachedProvider {
    @JvmStatic
    fun <T> of(provider: f_2<T>): f_2<T> = b_2.b(provider)
}
