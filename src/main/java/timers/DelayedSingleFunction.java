package timers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.TimeUnit;

/**
 * The fallback of a single that failed (app.handlers.MultiTaskHandler kind 16, as its
 * onErrorResumeNext): the same single subscribed again after a delay on the scheduler. The delay,
 * one second, is assumed.
 */
public final class DelayedSingleFunction implements io.reactivex.rxjava3.functions.Function<Throwable, SingleSource<?>> {
    public static final long DELAY_SECONDS = 1L;

    public final Scheduler scheduler;
    public final Single<?> source;

    public DelayedSingleFunction(Scheduler scheduler, Single<?> source) {
        this.scheduler = scheduler;
        this.source = source;
    }

    @Override
    public final SingleSource<?> apply(Throwable error) {
        return source.delaySubscription(DELAY_SECONDS, TimeUnit.SECONDS, scheduler);
    }
}
