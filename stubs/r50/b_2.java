// Stands in for RxJava's SingleCache (machine name r50.b_2): subscribes to the source once and replays
// its result to every subscriber.
package r50;

import io.reactivex.rxjava3.core.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 extends d50.u_2 {
    private final Single cached;

    public b_2(SingleSource source) {
        this.cached = Single.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        cached.subscribe(observer);
    }
}
