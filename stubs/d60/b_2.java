// Stands in for RxJava's subjects.BehaviorSubject (machine name d60.b_2); hands on to io.reactivex.rxjava3.subjects.BehaviorSubject.
package d60;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class b_2 extends o_2<Object> {
    final BehaviorSubject<Object> subject;

    public b_2() {
        this(BehaviorSubject.create());
    }

    b_2(BehaviorSubject<Object> subject) {
        this.subject = subject;
    }

    /** BehaviorSubject.create(). */
    public static b_2 D() {
        return new b_2();
    }

    /** BehaviorSubject.createDefault(value). */
    public static b_2 E(Object value) {
        return new b_2(BehaviorSubject.createDefault(value));
    }

    /** BehaviorSubject.getValue(). */
    public Object F() {
        return subject.getValue();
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
}
