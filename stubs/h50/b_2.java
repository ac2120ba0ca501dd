// Stands in for RxJava's internal.disposables.DisposableHelper (machine name h50.b_2).
package h50;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers that cast any AtomicReference and hand it to RxJava's DisposableHelper.
 */
public final class b_2 {
    private b_2() {
    }

    /** DisposableHelper.dispose(field). */
    @SuppressWarnings("unchecked")
    public static boolean c(AtomicReference<?> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }

    /** DisposableHelper.replace(field, d). */
    @SuppressWarnings("unchecked")
    public static boolean e(AtomicReference<?> field, Disposable d) {
        return DisposableHelper.replace((AtomicReference<Disposable>) field, d);
    }
}
