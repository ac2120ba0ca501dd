// Stands in for RxJava's Maybe.onErrorComplete(predicate) (MaybeOnErrorComplete) under the name app.maybes.MaybeOperator:
// a failure the predicate accepts ends the Maybe empty (DispatchingSupplier kind 7's DNS lookups, with kind 1); hands on to
// io.reactivex.rxjava3.core.Maybe.
package app.maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Predicate;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeOperator extends d50.h_2 {
    private final MaybeSource source;
    private final Predicate predicate;
    public final int kind;

    public MaybeOperator(MaybeSource source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).onErrorComplete(predicate).subscribe(observer);
    }
}
