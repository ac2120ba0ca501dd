package subjects;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/**
 * A Maybe that stays pending until it is completed from outside (RxJava's MaybeSubject under the
 * app's name): subscribers get the one success value, the error or the empty completion, also
 * when they subscribe after it ended.
 */
public final class MaybeFlowSubject extends d50.h_2<Object> implements MaybeObserver<Object> {
    private final MaybeSubject<Object> subject = MaybeSubject.create();

    public MaybeFlowSubject() {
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
