// Stands in for RxJava's maybe scheduling operators under machine name o50.a0_2: kind 0 = MaybeSubscribeOn
// (the source is subscribed on the scheduler), kind 1 = MaybeObserveOn (its signals are handed on on the
// scheduler). GeocodingService's platform lookup: subscribed on the geocoding executor, answered on io
// (kinds assumed from that one call site).
package o50;

import io.reactivex.rxjava3.core.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a0_2 extends d50.h_2 {
    private final MaybeSource source;
    private final Scheduler scheduler;
    private final int kind;

    public a0_2(MaybeSource source, Scheduler scheduler, int kind) {
        if (kind < 0 || kind > 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe upstream = Maybe.wrap(source);
        (kind == 0 ? upstream.subscribeOn(scheduler) : upstream.observeOn(scheduler)).subscribe(observer);
    }
}
