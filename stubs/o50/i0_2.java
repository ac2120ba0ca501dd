// Stands in for RxJava's MaybeTimer (machine name o50.i0_2): succeeds with 0L after the delay (in
// milliseconds, as FetchHelper builds it) on the given scheduler; hands on to Maybe.timer.
package o50;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class i0_2 extends d50.h_2 {
    private final long delay;
    private final Scheduler scheduler;

    public i0_2(long delay, Scheduler scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.timer(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
