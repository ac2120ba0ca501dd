// Stands in for RxJava's single operators under machine name r50.i_2: kind 0 = SingleFlatMap(mapper), kind 1 = SingleMap(mapper), kind 2 = SingleResumeNext(a function of the error giving the fallback single: onErrorResumeNext).
// Also takes an app.reactive.ReactiveFunction (its dispatch as the mapper).
// A flow.FlowBuilder (the app's Single, itself a d50.u_2), as app.core3.RequestStreams hands its map on as one.
package r50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 extends flow.FlowBuilder {
    private final SingleSource source;
    private final Function mapper;
    private final int kind;

    public i_2(SingleSource source, Function mapper, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    /**
     * The same operator over a function that names its method dispatch (app.reactive.ReactiveFunction:
     * app.factory2.MultiDispatchLambda, whose apply is CameraX's AsyncFunction; AccountPresenter flat-maps
     * its save chain through kind 20). Hidden from Kotlin callers, whose lambdas would otherwise match
     * both this and the Function form (only Java callers hand a MultiDispatchLambda in).
     */
    @kotlin.Deprecated(message = "Java callers only", level = kotlin.DeprecationLevel.HIDDEN)
    public i_2(SingleSource source, app.reactive.ReactiveFunction mapper, int kind) {
        this(source, (Function) mapper::dispatch, kind);
    }

    private Single build() {
        Single upstream = Single.wrap(source);
        if (kind == 2) {
            return upstream.onErrorResumeNext(mapper);
        }
        return kind == 0 ? upstream.flatMap(mapper) : upstream.map(mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
