// Stands in for RxJava's SingleTimer (machine name r50.l): one 0L after the delay, on the scheduler.
package r50;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l extends d50.u_2 {
    private final long delay;
    private final TimeUnit unit;
    private final d50.t_2 scheduler;

    public l(long delay, TimeUnit unit, d50.t_2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.timer(delay, unit, scheduler).subscribe(observer);
    }
}
