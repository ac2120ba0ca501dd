// Stands in for RxJava's completable sources under the renamer's name app.rxcompletable.DeferredCompletable:
// kind 1 = CompletableFromCallable (the callable runs at subscription; the completable completes when it
// returns, errors when it throws). app.imagehelper.DispatchTask kinds 19/20 hand it In-App Messaging's
// impression-list write (com.google.firebase.messaging.h_2 kind 6). No other kind is built.
package app.rxcompletable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

public final class DeferredCompletable extends d50.a_2 {
    private final Callable<?> callable;

    public DeferredCompletable(Callable<?> callable, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
