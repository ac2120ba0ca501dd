/*
 * After each send, waits a clock-supplied window measured from that send's timestamp. Acks are
 * ignored, and there is no wait before the first send.
 */
package app.throttle;

import app.logging.ServiceSupplier;

/**
 * SEND-TIME-ANCHORED RATE LIMITER
 */
public final class TimedLimiter implements RateLimiter
{
    public boolean idle;
    public long startedAt;
    public long window;
    public final ServiceSupplier clock;

    public TimedLimiter(ServiceSupplier clock)
    {
        this.idle = true;
        this.clock = clock;
    }

    @Override
    public final void onSend(long timestamp, long seq)
    {
        this.idle = false;
        this.window = (long) clock.get();
        this.startedAt = timestamp;
    }

    @Override
    public final void onAck(long timestamp, long seq) {}

    @Override
    public final long delayFor(long timestamp)
    {
        if (idle)
            return 0;
        // E.g. window 300 and a send at 1000: a query at 1100 returns 200, and one at 1400 returns
        // 0.
        return Math.max(window - (timestamp - startedAt), 0);
    }
}
