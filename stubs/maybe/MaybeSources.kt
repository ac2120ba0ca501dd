// Stands in for RxJava 3's empty and deferred Maybe sources under the renamer's package `maybe`;
// hands on to io.reactivex.rxjava3.core.Maybe.
package maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.functions.Supplier

/** Maybe.empty(): completes at once without a value. */
object EmptyMaybe {
    @JvmField
    val instance: Maybe<Any> = Maybe.empty()
}

/** Maybe.defer (MaybeDefer): [supplier] makes the source anew for each subscriber (kind 1: a Supplier of a Maybe). */
class DeferredMaybe(@JvmField val supplier: Supplier<*>, @JvmField val kind: Int) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        @Suppress("UNCHECKED_CAST")
        Maybe.defer<Any> { supplier.get() as Maybe<Any> }.subscribe(observer)
    }
}
