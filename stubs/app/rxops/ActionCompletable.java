// Stands in for RxJava's CompletableFromSupplier under the renamer's name app.rxops.ActionCompletable
// (kind 0, the one kind its caller builds: app.imagehelper.DispatchTask kind 27 hands it suppliers such
// as app.factory2.DelegatingProvider): the supplier runs on each subscription and the completable
// completes (its result is dropped), or fails with what it throws. An Action or Callable is run the
// same way.
package app.rxops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

@SuppressWarnings({"rawtypes"})
public final class ActionCompletable extends d50.a_2 {
    private final Object work;

    public ActionCompletable(Object work, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        if (!(work instanceof Supplier) && !(work instanceof Action) && !(work instanceof Callable)) {
            throw new IllegalArgumentException("not a Supplier, Action or Callable: " + work);
        }
        this.work = work;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable completable;
        if (work instanceof Supplier) {
            completable = Completable.fromSupplier((Supplier) work);
        } else if (work instanceof Action) {
            completable = Completable.fromAction((Action) work);
        } else {
            completable = Completable.fromCallable((Callable) work);
        }
        completable.subscribe(observer);
    }
}
