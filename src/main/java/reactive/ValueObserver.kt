package reactive

/** RxJava's SingleObserver, as TaggedDelegate's kind 3 (a single's success ends a completable) implements it. */
typealias ValueObserver = io.reactivex.rxjava3.core.SingleObserver<Any>
