// Stands in for RxJava's internal.operators.maybe.MaybeJust (renamed app.reactive.maybe.JustMaybe):
// a Maybe of one known value (its `value`); hands on to io.reactivex.rxjava3.core.Maybe.just.
package app.reactive.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class JustMaybe<T> extends d50.h_2<T> {
    public final T value;

    public JustMaybe(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.just(value).subscribe(observer);
    }
}
