// Stands in for RxJava's io.reactivex.rxjava3.subjects.MaybeSubject under a renamed package and name
// (app.subjects.ReplaySubject: SessionManager2's password and authenticate answers; CallbackConsumer calls
// onSuccess/onError, and the query's completion, ActionRunnable kind 17, casts it to d60.f_2 and calls
// onComplete): the d60.f_2 stand-in under this name.
package app.subjects;

public final class ReplaySubject extends d60.f_2 {
}
