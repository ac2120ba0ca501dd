// Stands in for RxJava's internal.disposables.DisposableHelper under the name disposables.Disposables
// (as ChatDispatcher's default kind uses it: replace(emitter, observer) hands the request's
// subscription to the single's emitter, an AtomicReference of its Disposable).
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class Disposables {
    private Disposables() {
    }

    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.replace(field, d);
    }
}
