// Stands in for RxJava's subjects.SingleSubject (machine name d60.n_2); hands on to io.reactivex.rxjava3.subjects.SingleSubject.
package d60;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * Unlike RxJava's SingleSubject, getValue, hasObservers and hasThrowable are absent.
 */
public final class n_2<T> extends d50.u_2<T> implements SingleObserver<T> {
    final SingleSubject<T> subject = SingleSubject.create();

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        subject.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
