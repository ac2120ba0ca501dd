// Stands in for RxJava's SingleDoOnSuccess (Single.doOnSuccess(onSuccess): the consumer sees each
// value before it goes on) under the app's name app.operators.DeferredSideEffect. Its one caller,
// CheckoutScreen's Stripe connect step (kind 0), has the dispatcher callback see the mapped link
// "as a side effect" before the value goes on; the kind number is the renamer's.
package app.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeferredSideEffect extends Single {
    private final SingleSource source;
    private final Consumer onSuccess;

    public DeferredSideEffect(SingleSource source, Consumer onSuccess, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
