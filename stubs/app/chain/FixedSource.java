// Stands in for RxJava's MaybeIgnoreElementCompletable (Maybe.ignoreElement(): the maybe's completion as a
// Completable) under the app's renamed name app.chain.FixedSource, as app.factory2.SaveFunction's inlined
// Completable.toMaybe() reads it: value = the maybe it ignores the element of (its FuseToMaybe fast path hands
// that maybe on to app.chain.ValueSource).
package app.chain;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FixedSource extends d50.a_2 {
    public final MaybeSource value;

    public FixedSource(MaybeSource value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap(value).ignoreElement().subscribe(observer);
    }
}
