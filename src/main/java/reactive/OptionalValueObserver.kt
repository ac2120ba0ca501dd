package reactive

/** RxJava's MaybeObserver, as TaggedDelegate implements it and forwards to one. */
typealias OptionalValueObserver = io.reactivex.rxjava3.core.MaybeObserver<Any>
