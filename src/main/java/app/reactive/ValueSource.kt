package app.reactive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * A one-value source taken into the app's chains (app.wrap.ViewDelegate.getStream: the order
 * collection's latest value, which app.source.SourceNode then flattens).
 */
object ValueSource {
    @JvmStatic
    fun <T : Any> from(source: SingleSource<T>): Single<T> = Single.wrap(source)
}
