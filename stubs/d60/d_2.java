// Stands in for RxJava's subjects.CompletableSubject (machine name d60.d_2); hands on to io.reactivex.rxjava3.subjects.CompletableSubject.
package d60;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The callers read the subject's state the way the library keeps it: {@link #a} holds {@link #e}
 * once the subject has terminated, {@link #c} the error it terminated with.
 */
public final class d_2 extends d50.a_2 implements CompletableObserver {
    /** The terminated state. */
    public static final Object e = new Object();
    private static final Object ACTIVE = new Object();

    public final AtomicReference<Object> a = new AtomicReference<>(ACTIVE);
    public Throwable c;
    final CompletableSubject subject = CompletableSubject.create();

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
        if (a.getAndSet(e) != e) {
            subject.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (a.getAndSet(e) != e) {
            c = error;
            subject.onError(error);
        }
    }
}
