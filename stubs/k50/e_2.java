// Stands in for RxJava's SingleFlatMapMaybe under machine name k50.e_2 (kind 1): the function maps the
// Single's value to a MaybeSource, whose outcome becomes this Maybe's. Other kinds are not used and throw.
// Also takes an app.reactive.ReactiveFunction (its dispatch as the mapper).
package k50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 extends d50.h_2 {
    private final SingleSource source;
    private final Function mapper;

    public e_2(SingleSource source, Object mapper, int kind) {
        if (kind != 1) {
            throw new UnsupportedOperationException("k50.e_2 kind " + kind + " is not known");
        }
        this.source = source;
        // An app.reactive.ReactiveFunction (app.factory2.MultiDispatchLambda, whose apply is CameraX's
        // AsyncFunction: DocumentSyncManager.performSave's answer step) maps by its dispatch, as r50.i_2 takes it.
        this.mapper = mapper instanceof app.reactive.ReactiveFunction ? (Function) ((app.reactive.ReactiveFunction) mapper)::dispatch : (Function) mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Single.wrap(source).flatMapMaybe(mapper).subscribe(observer);
    }
}
