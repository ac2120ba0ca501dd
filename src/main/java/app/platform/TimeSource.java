package app.platform;

import app.api.DriverStatistics;

import java.util.concurrent.TimeUnit;

/**
 * Clock for the driver's online-time counter: time is read from the scheduler the counter's
 * timers run on, so both agree.
 */
public final class TimeSource {

    public final Object scheduler;

    public TimeSource(d50.t_2 scheduler) {
        this.scheduler = scheduler;
    }

    /** Time online in the current session: now minus currentOnlineStartedAt (0 when not online). */
    public long onlineDurationMillis(DriverStatistics stats) {
        long startedAt = stats.currentOnlineStartedAt;
        if (startedAt == 0L) {
            return 0L;
        }
        return Math.max(0L, ((d50.t_2) scheduler).a(TimeUnit.MILLISECONDS) - startedAt);
    }
}
