// Stands in for RxJava's MaybeIgnoreElement (the maybe's completion, its element dropped, as a Maybe) under
// the app's renamed name app.chain.ValueSource: what app.factory2.SaveFunction's inlined Completable.toMaybe()
// gives for an app.chain.FixedSource (MaybeIgnoreElementCompletable.fuseToMaybe).
package app.chain;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ValueSource extends d50.h_2 {
    private final MaybeSource source;

    public ValueSource(Object source) {
        this.source = (MaybeSource) source;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).ignoreElement().toMaybe().subscribe(observer);
    }
}
