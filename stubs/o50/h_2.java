// Stands in for RxJava's MaybeDelay under machine name o50.h_2 (Maybe.delay(time, unit, scheduler)):
// the source's signals are delayed by delayMillis on the scheduler (WorkingStateHandler passes the
// delay in milliseconds, as its TimeUnit.MILLISECONDS check before the call says).
package o50;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 extends d50.h_2 {
    private final MaybeSource source;
    private final long delayMillis;
    private final Scheduler scheduler;

    public h_2(MaybeSource source, long delayMillis, Scheduler scheduler) {
        this.source = source;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).delay(delayMillis, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
