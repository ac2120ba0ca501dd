// Stands in for RxJava's ObservableDoOnEach (machine name q50.t_2): onNext, onError, onComplete callbacks.
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Consumer onNext;
    private final Consumer onError;
    private final Action onComplete;

    // Takes no onAfterTerminate action, unlike RxJava's ObservableDoOnEach, so nothing runs after
    // termination.
    public t_2(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    private Observable build() {
        return Observable.wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        build().subscribe(observer);
    }
}
