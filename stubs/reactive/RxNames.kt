// Stands in for RxJava 3's Maybe, CompletableObserver, SingleObserver (and, for rx.RuleApplier, Maybe/Single/Completable/Observable/Scheduler) under the renamer's
// package `reactive`; hands on to io.reactivex.rxjava3.core.
package reactive

typealias Maybe<T> = io.reactivex.rxjava3.core.Maybe<T>

typealias CompletableObserver = io.reactivex.rxjava3.core.CompletableObserver

/** RxJava's SingleObserver over untyped values (implemented raw by the app's merged callbacks). */
interface SingleObserver : io.reactivex.rxjava3.core.SingleObserver<Any>

// rx.RuleApplier's names for RxJava's core types, untyped as it uses them (casts, `just`, `timer`,
// `fromIterable`): a Maybe, a Single, a Completable, an Observable, a Scheduler.
typealias MaybeStream = io.reactivex.rxjava3.core.Maybe<*>

typealias SingleStream = io.reactivex.rxjava3.core.Single<*>

typealias CompletionStream = io.reactivex.rxjava3.core.Completable

typealias MultiStream = io.reactivex.rxjava3.core.Observable<*>

typealias StreamScheduler = io.reactivex.rxjava3.core.Scheduler
