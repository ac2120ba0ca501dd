// Stands in for RxJava's FlowableTimer under machine name n50.p_2 (delay, scheduler): one 0L after the
// delay on the scheduler; the renamed code passes the delay in milliseconds (app.factory2.SessionLoader,
// the search's typing delay). Hands on to Flowable.timer.
package n50;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 extends d50.f_2 {
    private final long delay;
    private final Scheduler scheduler;

    public p_2(long delay, Scheduler scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.timer(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(subscriber);
    }
}
