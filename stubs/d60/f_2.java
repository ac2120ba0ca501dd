// Stands in for RxJava's subjects.MaybeSubject (machine name d60.f_2); hands on to io.reactivex.rxjava3.subjects.MaybeSubject.
// A controller's one result (BaseController.resultSubject: onSuccess(controller) or onComplete), read as a Maybe
// (o50.p_2, SmsCodeLoginController's pending code).
package d60;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

public final class f_2 extends d50.h_2<Object> implements MaybeObserver<Object> {
    final MaybeSubject<Object> subject;

    public f_2() {
        this.subject = MaybeSubject.create();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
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
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
