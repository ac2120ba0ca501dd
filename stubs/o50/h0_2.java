// Stands in for RxJava's MaybeTimeoutMaybe (machine name o50.h0_2): the source, unless the timeout
// indicator signals first; then the fallback maybe when one is given, else a TimeoutException.
// Hands on to Maybe.timeout(MaybeSource[, MaybeSource]).
package o50;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h0_2 extends d50.h_2 {
    private final MaybeSource source;
    private final MaybeSource timeoutIndicator;
    private final MaybeSource fallback;

    public h0_2(MaybeSource source, MaybeSource timeoutIndicator, MaybeSource fallback) {
        this.source = source;
        this.timeoutIndicator = timeoutIndicator;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe upstream = Maybe.wrap(source);
        Maybe timed = fallback == null ? upstream.timeout(timeoutIndicator) : upstream.timeout(timeoutIndicator, fallback);
        timed.subscribe(observer);
    }
}
