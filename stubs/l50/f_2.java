// Stands in for RxJava's internal.observers callback observers (machine name l50.f_2): kind 0 is
// CallbackCompletableObserver(onError, onComplete), kind 1 is ConsumerSingleObserver(onSuccess, onError).
package l50;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class f_2 extends AtomicReference<Disposable>
        implements CompletableObserver, SingleObserver<Object>, e50.c_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public f_2(int kind, Object first, Object second) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    private Consumer<Object> errorConsumer() {
        return (Consumer<Object>) (kind == 0 ? first : second);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        try {
            if (kind == 0) {
                ((Action) second).run();
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Consumer<Object>) first).accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * For kind 0 this marks the observer disposed before the consumer runs and reports a consumer
     * failure as a CompositeException with the original error, whereas RxJava's
     * CallbackCompletableObserver runs the consumer first, marks itself disposed afterwards and
     * reports the consumer's failure alone.
     */
    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            errorConsumer().accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
