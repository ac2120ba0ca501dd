// Stands in for RxJava's internal.disposables.SequentialDisposable, which here also serves as the empty
// completable observer that Completable.subscribe() returns (machine name h50.a_2).
package h50;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps one Disposable in an atomic reference; as a completable observer it marks itself disposed
 * on completion or error and sends errors to RxJavaPlugins.
 */
public class a_2 extends AtomicReference<Disposable> implements e50.c_2, CompletableObserver {

    public a_2() {
    }

    public a_2(Disposable initial) {
        lazySet(initial);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
