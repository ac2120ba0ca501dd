// Stands in for RxJava's MaybeFromSingle (Single.toMaybe(): the Single's value or error as a Maybe)
// under the app's name app.pending.DeferredToPending: kind 1, the one callers build (CheckoutScreen's
// Stripe connect step, between its Single request and the Maybe steps after it).
package app.pending;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeferredToPending extends d50.h_2 {
    private final SingleSource source;

    public DeferredToPending(SingleSource source, int kind) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Single.wrap(source).toMaybe().subscribe(observer);
    }
}
