// Stands in for RxJava 3's Single.just / Single.error under the renamer's names (package `outcomes`),
// as app.support.CallbackHandler kind 7 gives the place details' address or a failure; hands on to
// io.reactivex.rxjava3.core.Single.
package outcomes

import io.reactivex.rxjava3.core.Single

object Outcome {
    @JvmStatic
    fun success(value: Any): Single<Any> = Single.just(value)

    @JvmStatic
    fun failure(error: Throwable): Single<Any> = Single.error(error)
}
