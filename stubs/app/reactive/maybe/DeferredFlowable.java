// Stands in for RxJava's defer over a source (renamed app.reactive.maybe.DeferredFlowable, a merged
// operator with an int kind; app.dispatch8.ActionHandler kind 2 builds kind 4 over a Maybe whose value
// is not known yet and keeps it as a d50.h_2 Maybe); hands on to io.reactivex.rxjava3.core.Maybe.defer,
// each subscriber subscribing to the source.
package app.reactive.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class DeferredFlowable<T> extends d50.h_2<T> {
    public final MaybeSource<T> source;
    public final int kind;

    public DeferredFlowable(MaybeSource<T> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.defer(() -> source).subscribe(observer);
    }
}
