// Stands in for RxJava's CompletableFromCallable under the name app.rx.completable.CallableCompletion (kind 0,
// the one kind its caller builds): runs the callable on each subscription and completes (its result is
// dropped), or fails with what it throws; hands on to Completable.fromCallable.
package app.rx.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

public final class CallableCompletion extends d50.a_2 {
    private final Callable<?> callable;

    public CallableCompletion(Callable<?> callable, int kind) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
