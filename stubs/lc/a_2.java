// Stands in for RxJava's internal.disposables.DisposableHelper under machine name lc.a_2 (as ArrivedFragment
// uses it: u = dispose(field), on an l50.i_2 LambdaObserver, an AtomicReference of its upstream
// Disposable). Also r(error) = the Stripe SDK's StripeException.create under the same machine name
// (app.coroutines.DispatchSuspendLambda kind 16 reports the fraud detection failure with it): an unchecked
// failure as it is, any other wrapped in a RuntimeException that carries its message (the SDK's own exception
// types are not served).
package lc;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {

    /** StripeException.create(error): the failure as an unchecked exception to report. */
    public static RuntimeException r(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error.getMessage(), error);
    }

    private a_2() {
    }

    /** DisposableHelper.dispose: disposes what the reference holds and marks it disposed. */
    public static boolean u(AtomicReference<Disposable> field) {
        return DisposableHelper.dispose(field);
    }
}
