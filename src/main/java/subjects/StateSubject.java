package subjects;

import flow.Flow;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A relay that keeps the latest value (RxJava's BehaviorSubject under the app's name): each new
 * subscriber gets the current value first, then what is pushed in with onNext.
 */
public class StateSubject<T> extends Flow<T> implements Observer<T> {
    private final BehaviorSubject<T> state;
    private final Subject<T> subject;

    private StateSubject(BehaviorSubject<T> state) {
        this.state = state;
        this.subject = state.toSerialized();
    }

    /** With no value yet: subscribers wait for the first onNext. */
    public static <T> StateSubject<T> create() {
        return new StateSubject<>(BehaviorSubject.create());
    }

    /** Starting with {@code value}. */
    public static <T> StateSubject<T> withInitial(T value) {
        return new StateSubject<>(BehaviorSubject.createDefault(value));
    }

    /** The latest value, or null before the first. */
    public T getValue() {
        return state.getValue();
    }

    /** This relay as a plain stream. */
    public Flow<T> asFlow() {
        return this;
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
