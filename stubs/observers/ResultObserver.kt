// Stands in for RxJava 3's MaybeObserver under the renamer's package `observers` (onSubscribe,
// onSuccess, onError, onComplete, as TaggedDelegate and NotificationDispatcher call them); hands on
// to io.reactivex.rxjava3.core.
package observers

typealias ResultObserver<T> = io.reactivex.rxjava3.core.MaybeObserver<T>
