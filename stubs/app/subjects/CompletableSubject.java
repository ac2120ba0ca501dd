// Stands in for RxJava's io.reactivex.rxjava3.subjects.CompletableSubject under a renamed package (app.subjects),
// made with `new`; hands on to a CompletableSubject.
package app.subjects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompletableSubject extends Completable implements CompletableObserver {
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
