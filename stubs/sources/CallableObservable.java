// Stands in for RxJava's ObservableFromCallable under a renamed name (sources.CallableObservable(callable, kind); kind 2
// at its one call site, app.handlers.MultiTaskHandler kind 21): one item, the callable's result, then completion (a
// null result is an error, as in RxJava). Hands on to io.reactivex.rxjava3's Observable.fromCallable.
package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableObservable extends d50.m_2 {
    private final Callable callable;
    public final int kind;

    public CallableObservable(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.fromCallable(callable).subscribe(observer);
    }
}
