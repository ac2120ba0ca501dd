package observers;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The outer side of a forwarding maybe observer: the subscription it holds and the downstream that an
 * inner observer (TaggedDelegate's default kind) hands each signal on to.
 */
public class ForwardingObserver extends AtomicReference<Disposable> {
    public final MaybeObserver<Object> downstream;

    public ForwardingObserver(MaybeObserver<Object> downstream) {
        this.downstream = downstream;
    }
}
