package disposal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Ties a subscription to the observer that holds it. */
public final class Disposals {
    private Disposals() {
    }

    /** Sets the holder's subscription once (RxJava's DisposableHelper.setOnce): a second one is disposed and reported. */
    public static boolean attach(AtomicReference<Disposable> holder, Disposable handle) {
        return DisposableHelper.setOnce(holder, handle);
    }
}
