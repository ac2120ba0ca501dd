// Stands in for RxJava's io.reactivex.rxjava3.subjects.SingleSubject under a renamed package and name
// (app.subjects.ReplaySubject: its callers call onSuccess/onError, a single response's subject); hands on to a
// SingleSubject.
package app.subjects;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;

public final class ReplaySubject extends Single<Object> implements SingleObserver<Object> {
    private final SingleSubject<Object> subject = SingleSubject.create();

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        subject.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }
}
