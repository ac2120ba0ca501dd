// Stands in for RxJava's maybe operators under the renamer's name maybeops.MaybeFilter (PaymentSummaryController),
// the two (source, function) operators it is built with: kind 0 = MaybeFlatten (flatMap: the
// function gives a MaybeSource, the closed screen's result: json.types.MultiFactory 21 / 23, the unpaid report's
// text and the entered amount), kind 1 = MaybeFilter (predicate: MultiFactory 20, the payment change screen's
// confirmEnabled). Hands on to the served RxJava Maybe.
package maybeops;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeFilter extends d50.h_2 {
    private final MaybeSource source;
    private final Object function;
    private final int kind;

    public MaybeFilter(MaybeSource source, Object function, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    private Maybe build() {
        Maybe upstream = Maybe.wrap(source);
        return kind == 0 ? upstream.flatMap((Function) function) : upstream.filter((Predicate) function);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        build().subscribe(observer);
    }
}
