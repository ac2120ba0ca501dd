package stripe;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * A status poller as app.handlers.MultiTaskHandler kind 23 reads it: when asked to poll, false at
 * once, then the status mapped (stripe.StatusFunctions 5) from a tick every five {@link #POLL_UNIT}s
 * on {@link #scheduler}. The unit is assumed seconds (the callers show only its name).
 */
public final class StripeStatusPoller {
    public static final TimeUnit POLL_UNIT = TimeUnit.SECONDS;

    public final Scheduler scheduler;

    public StripeStatusPoller(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
