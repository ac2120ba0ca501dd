// Stands in for RxJava's internal maybe.MaybeCallbackObserver (machine name o50.d_2): the
// subscription that d50.h_2.o(onSuccess, onError, onComplete) returns; disposing it cancels the maybe.
package o50;

import io.reactivex.rxjava3.disposables.Disposable;

public final class d_2 implements e50.c_2 {
    private final Disposable subscription;

    public d_2(Disposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
