// Stands in for an RxJava operator from Maybe to Single under the app's renamed name: the Single-returning sibling of
// app.chain.LinkedSource (which the renamer gave both roles; its Maybe reader is o50.r_2 kind 1, MaybeMap), as
// app.factory2.PipelineFunction's default kind reads it: LinkedSingle(maybe, function, 1) = flatMapSingle, RxJava 2's
// Single-returning MaybeFlatMapSingle: the maybe's value goes through the function to the SingleSource it gives; an
// empty maybe errors with NoSuchElementException (kind 1 assumed from that one call site).
package app.chain;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkedSingle extends d50.u_2 {
    private final MaybeSource source;
    private final Function function;
    public final int kind;

    public LinkedSingle(MaybeSource source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        if (kind != 1) {
            throw new IllegalStateException("app.chain.LinkedSingle kind " + kind);
        }
        Maybe.wrap(source).toSingle().flatMap(value -> (SingleSource) function.apply(value)).subscribe(observer);
    }
}
