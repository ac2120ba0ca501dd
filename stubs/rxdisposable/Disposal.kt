// RxJava's Disposable under a renamed name (package `rxdisposable`, rx.RuleApplier kind 15).
package rxdisposable

typealias Disposal = io.reactivex.rxjava3.disposables.Disposable
