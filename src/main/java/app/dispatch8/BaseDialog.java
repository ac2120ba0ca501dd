package app.dispatch8;

import android.os.SystemClock;

import java.util.concurrent.ThreadLocalRandom;

import app.analytics.Analytics;
import library.throttle.LibraryThrottleConfig;

/**
 * A subchannel's start throttle (app.actions2.Subchannel.limiter, built from its options' throttle
 * config, OptionsScheme.sampling, as LibraryThrottler reads the same LibraryThrottleConfig for a
 * library): the subchannel is enabled after a delay chosen once, at random in [fromMillis,
 * toMillis]; a negative start is the config's "disabled" marker and no config means no delay.
 * e() is what Subchannel.tryAcquire hands on: -1 while disabled, else the milliseconds still to
 * wait (0 once enabled), the value FilterPredicate kind 1 passes only at 0.
 */
public final class BaseDialog {
    public final LibraryThrottleConfig config;
    public final Analytics analytics;
    /** SystemClock.elapsedRealtime() at which the subchannel is enabled. */
    public final long enabledAt;

    public BaseDialog(LibraryThrottleConfig config, Analytics analytics) {
        this.config = config;
        this.analytics = analytics;
        long delay = 0L;
        if (config != null && config.fromMillis > 0) {
            delay = config.toMillis > config.fromMillis
                    ? ThreadLocalRandom.current().nextLong(config.fromMillis, config.toMillis + 1)
                    : config.fromMillis;
        }
        this.enabledAt = SystemClock.elapsedRealtime() + delay;
    }

    public long e() {
        if (config != null && config.fromMillis < 0) {
            return -1L;
        }
        return Math.max(0L, enabledAt - SystemClock.elapsedRealtime());
    }
}
