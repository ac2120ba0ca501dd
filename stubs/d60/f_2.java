// Stands in for RxJava's subjects.PublishSubject (machine name d60.f_2); hands on to io.reactivex.rxjava3.subjects.PublishSubject.
package d60;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class f_2 extends o_2<Object> {
    final PublishSubject<Object> subject;

    public f_2() {
        this(PublishSubject.create());
    }

    f_2(PublishSubject<Object> subject) {
        this.subject = subject;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    /** onSuccess(value) of the Maybe-style result subject: emits the one value, then completes. */
    public void onSuccess(Object value) {
        subject.onNext(value);
        subject.onComplete();
    }
}
