// Stands in for RxJava's just(value) over an already known value (renamed app.reactive.maybe.JustFlowable;
// app.dispatch8.ActionHandler kind 2 wraps a JustMaybe's value in it instead of deferring, and keeps it
// as a d50.h_2 Maybe); hands on to io.reactivex.rxjava3.core.Maybe.just.
package app.reactive.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class JustFlowable<T> extends d50.h_2<T> {
    public final T value;

    public JustFlowable(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.just(value).subscribe(observer);
    }
}
