// Stands in for RxJava's internal.disposables.DisposableHelper under machine name lc.a_2 (as ArrivedFragment
// uses it: u = dispose(field), on an l50.i_2 LambdaObserver, an AtomicReference of its upstream
// Disposable). DispatchSuspendLambda's lc.a_2.r(error) is another library's member under the same
// machine name and is not written here.
package lc;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    private a_2() {
    }

    /** DisposableHelper.dispose: disposes what the reference holds and marks it disposed. */
    public static boolean u(AtomicReference<Disposable> field) {
        return DisposableHelper.dispose(field);
    }
}
