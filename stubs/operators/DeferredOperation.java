// Stands in for RxJava's CompletableDefer under the name operators.DeferredOperation (kind 2, the one kind
// RideProcessor builds): on each subscription the supplier gives the CompletableSource to run.
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

public final class DeferredOperation extends d50.a_2 {
    private final Supplier<? extends CompletableSource> supplier;

    public DeferredOperation(Supplier<? extends CompletableSource> supplier, int kind) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(supplier).subscribe(observer);
    }
}
