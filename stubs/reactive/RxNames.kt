// Stands in for RxJava 3's SingleObserver under the renamer's package `reactive`; hands on to
// io.reactivex.rxjava3.core.
package reactive

/** RxJava's SingleObserver over untyped values (implemented raw by the app's merged callbacks). */
interface SingleObserver : io.reactivex.rxjava3.core.SingleObserver<Any>
