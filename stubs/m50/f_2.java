// Stands in for RxJava's BiConsumerSingleObserver under machine name m50.f_2 (kind 1): a single's
// observer handing (value, null) or (null, error) to one BiConsumer, and a Disposable. Other kinds
// are not used and throw.
package m50;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.internal.observers.BiConsumerSingleObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 implements SingleObserver<Object>, e50.c_2 {
    private final BiConsumerSingleObserver<Object> inner;

    public f_2(BiConsumer consumer, int kind) {
        if (kind != 1) {
            throw new UnsupportedOperationException("m50.f_2 kind " + kind + " is not known");
        }
        this.inner = new BiConsumerSingleObserver<>(consumer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        inner.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        inner.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        inner.onError(e);
    }

    @Override
    public void dispose() {
        inner.dispose();
    }

    @Override
    public boolean isDisposed() {
        return inner.isDisposed();
    }
}
