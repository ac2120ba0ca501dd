package app.retry;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.TimeUnit;

/**
 * The error fallback of a one-result request (the order details screen's route points): on a
 * failure the same request is subscribed once more after a short wait on the given scheduler; a
 * second failure is passed on. The wait is not in the code: one second is assumed.
 */
public final class DelayedRetry implements Function<Throwable, SingleSource<?>> {
    public static final long DELAY_MILLIS = 1000L;

    public final Scheduler scheduler;
    public final SingleSource<?> request;

    public DelayedRetry(Scheduler scheduler, SingleSource<?> request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public SingleSource<?> apply(Throwable error) {
        return Single.wrap(request).delaySubscription(DELAY_MILLIS, TimeUnit.MILLISECONDS, scheduler);
    }
}
