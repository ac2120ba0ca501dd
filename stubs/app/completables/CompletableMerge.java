// Stands in for RxJava's CompletableMergeArray under a renamed name (app.completables.CompletableMerge;
// app.dispatch2.DispatchingSupplier kind 10: "the three steps are merged together"): completes when
// every source has completed, fails with the first error. The int is the renamed class's kind; only
// 2 is built (merge, assumed). Hands on to RxJava 3's Completable.mergeArray.
package app.completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletableMerge extends d50.a_2 {
    public final CompletableSource[] sources;
    public final int kind;

    public CompletableMerge(CompletableSource[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.mergeArray(sources).subscribe(observer);
    }
}
