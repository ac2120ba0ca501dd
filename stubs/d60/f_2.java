// Stands in for RxJava's subjects.MaybeSubject (machine name d60.f_2): the controllers' one-result subject
// (BaseController.resultSubject: onSuccess with the finished controller, onComplete when it is canceled; read as
// a MaybeSource by ControllerFactory and DriverAppStateRouter, held as a d50.h_2 by SmsCodeLoginController;
// app.subjects.ReplaySubject is this subject under the sign-in session's name);
// hands on to io.reactivex.rxjava3.subjects.MaybeSubject.
package d60;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

public class f_2 extends d50.h_2<Object> implements MaybeObserver<Object> {
    final MaybeSubject<Object> subject = MaybeSubject.create();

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
