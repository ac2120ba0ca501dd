// Stands in for RxJava's io.reactivex.rxjava3.subjects.CompletableSubject under a renamed package (app.subjects),
// made with `new`; hands on to a CompletableSubject. A Completable of the app's shrunk RxJava (d50.a_2), as
// RxJava's CompletableSubject is a Completable (WaitLocationForSignUpStep reads it as d50.a_2).
package app.subjects;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompletableSubject extends d50.a_2 implements CompletableObserver {
    private final io.reactivex.rxjava3.subjects.CompletableSubject subject =
            io.reactivex.rxjava3.subjects.CompletableSubject.create();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }
}
