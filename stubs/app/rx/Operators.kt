// RxJava's CompletableOperator and CompletableObserver (served) under the renamer's names
// app.rx.ObserverOperator / app.rx.Observer, as app.imagehelper.DispatchTask lifts a completable
// (rx.SubscriptionManager's tracked subscriptions: m50.a_2 kind 2).
package app.rx

typealias ObserverOperator = io.reactivex.rxjava3.core.CompletableOperator
typealias Observer = io.reactivex.rxjava3.core.CompletableObserver
