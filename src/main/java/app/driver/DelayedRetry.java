package app.driver;

import app.api.DriverStatistics;
import app.platform.TimeSource;

import d50.t_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import q50.a2_2;
import q50.z_2;

/**
 * Turns a driver's online-time statistics into a wait that ends at the next whole minute of online
 * time. Kind 0 takes a stream and hands flow.l a kind 1 instance built from the same TimeSource
 * and DriverStatistics. Kind 1 builds the wait itself from the TimeSource's online duration and
 * scheduler.
 */
public final class DelayedRetry implements g50.h_2 {

    public final int kind;
    public final TimeSource owner;
    public final DriverStatistics status;

    public DelayedRetry(final TimeSource owner, final DriverStatistics status, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final Object apply_2(final Object o) {
        switch (this.kind) {
            case 0: {
                final d50.m_2 flow = (d50.m_2) o;
                final TimeSource timeSource = this.owner;
                timeSource.getClass();
                return flow.l(new DelayedRetry(timeSource, this.status, 1));
            }
            default: {
                final TimeSource timeSource2 = this.owner;
                timeSource2.getClass();
                final DriverStatistics stats = this.status;
                final d50.m_2 flow;
                // When currentOnlineStartedAt is zero, no delay is computed and z_2.a is used
                // instead.
                if (stats.currentOnlineStartedAt != 0L) {
                    // wait until the next full minute of online time
                    final long delay = 60000L - timeSource2.onlineDurationMillis(stats) % 60000L;
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    final t_2 scheduler = (t_2) timeSource2.scheduler;
                    Objects.requireNonNull(unit, "unit is null");
                    // The remainder lies strictly between -60000 and 60000, so delay is always
                    // positive and Math.max never changes it.
                    flow = e0.d_2.C(new a2_2(Math.max(delay, 0L), scheduler));
                } else {
                    flow = e0.d_2.C(z_2.a);
                }
                return flow;
            }
        }
    }
}
