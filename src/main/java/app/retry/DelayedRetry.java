package app.retry;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.TimeUnit;

/**
 * The error fallback (onErrorResumeNext) of a request: on a failure the same request, a Single
 * (the order details screen's route points) or a Completable (the payment summary's automatic
 * confirmation), is subscribed once more after a short wait on the given scheduler; a second
 * failure is passed on. The wait is not in the code: one second is assumed.
 */
public final class DelayedRetry implements Function<Throwable, Object> {
    public static final long DELAY_MILLIS = 1000L;

    public final Scheduler scheduler;
    public final Object request;

    public DelayedRetry(Scheduler scheduler, Object request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public Object apply(Throwable error) {
        if (request instanceof SingleSource) {
            return Single.wrap((SingleSource<?>) request).delaySubscription(DELAY_MILLIS, TimeUnit.MILLISECONDS, scheduler);
        }
        return Completable.wrap((CompletableSource) request).delaySubscription(DELAY_MILLIS, TimeUnit.MILLISECONDS, scheduler);
    }
}
