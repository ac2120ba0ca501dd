// Stands in for RxJava's MaybeFilter under the renamer's name rxmaybe.MaybeFilterOperator (source,
// predicate, kind), as rx.RuleApplier kind 23 builds it: kind 0 = MaybeFilter (the source's value passes
// when the predicate accepts it, else the Maybe completes empty). Hands on to Maybe.filter.
package rxmaybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Predicate;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeFilterOperator extends d50.h_2 {
    private final MaybeSource source;
    private final Predicate predicate;

    public MaybeFilterOperator(MaybeSource source, Predicate predicate, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).filter(predicate).subscribe(observer);
    }
}
