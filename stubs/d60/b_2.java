// Stands in for RxJava's subjects.BehaviorSubject (machine name d60.b_2); hands on to io.reactivex.rxjava3.subjects.BehaviorSubject.
package d60;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Not an RxJava Subject, unlike BehaviorSubject, so hasObservers, hasValue and toSerialized are
 * absent; items reach subscribers through the wrapped subject.
 */
public final class b_2<T> extends o_2<T> {
    final BehaviorSubject<T> subject;

    public b_2() {
        this(BehaviorSubject.create());
    }

    b_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** BehaviorSubject.create(). */
    public static <T> b_2<T> D() {
        return new b_2<>();
    }

    /** BehaviorSubject.createDefault(value). */
    public static <T> b_2<T> E(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }

    /** BehaviorSubject.getValue(). */
    public T F() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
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
}
