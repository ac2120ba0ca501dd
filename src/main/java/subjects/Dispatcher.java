package subjects;

import flow.Flow;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A relay: what is pushed in with onNext goes out to every current subscriber (RxJava's
 * PublishSubject under the app's name). Late subscribers see only later values.
 */
public class Dispatcher<T> extends Flow<T> implements Observer<T> {
    private final Subject<T> subject;

    public Dispatcher() {
        this.subject = PublishSubject.<T>create().toSerialized();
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

    /**
     * The given current value first, then each value pushed: a store's subject observed from its
     * present state (TransactionPresenter's transaction groups, HistoryHolder.groupsSubject).
     */
    public final d50.m_2<T> observe(T current) {
        return d50.m_2.wrap(startWith(current));
    }

    /** Whether anyone is subscribed now. */
    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
