package app.reactive;

import flow.Flow;
import io.reactivex.rxjava3.core.Observer;
import subjects.StateSubject;

/**
 * A time sync's done flag as a read-only stream over the subject that holds it: each subscriber
 * gets the current flag first, then every change.
 */
public final class StopSignal extends Flow<Boolean> {
    public final StateSubject<Boolean> subject;

    public StopSignal(StateSubject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        this.subject.subscribe(observer);
    }
}
