// Stands in for RxJava's internal.observers lambda observer with onNext/onSuccess and onError consumers
// (machine name l50.i_2): a disposable observer for Observable, Single and Maybe sources.
package l50;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class i_2 extends AtomicReference<Disposable>
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, e50.c_2 {
    private final Consumer<Object> onValue;
    private final Consumer<? super Throwable> onError;

    @SuppressWarnings("unchecked")
    public i_2(Consumer<?> onValue, Consumer<?> onError) {
        this.onValue = (Consumer<Object>) onValue;
        this.onError = (Consumer<? super Throwable>) onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // RxJava's LambdaObserver also hands itself to an onSubscribe consumer once setOnce
        // succeeds; this two-consumer stub has none, so subscribing only stores the upstream.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onValue.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onValue.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (get() == DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    /**
     * Unlike RxJava's LambdaObserver and MaybeCallbackObserver, which run an onComplete action,
     * this stub has no completion callback and only marks itself disposed.
     */
    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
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
