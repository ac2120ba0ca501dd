// Stands in for RxJava's internal maybe.MaybeCallbackObserver (machine name o50.d_2): the
// subscription that d50.h_2.o(onSuccess, onError, onComplete) returns; disposing it cancels the maybe.
// Like the library's observer it is an AtomicReference of its upstream Disposable, so
// DisposableHelper.dispose (h50.b_2.c) can dispose it.
package o50;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class d_2 extends AtomicReference<Disposable> implements e50.c_2 {

    public d_2(Disposable subscription) {
        super(subscription);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        Disposable current = get();
        return DisposableHelper.isDisposed(current) || (current != null && current.isDisposed());
    }
}
