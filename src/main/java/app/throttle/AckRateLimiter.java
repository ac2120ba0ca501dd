/*
 * Limiter that blocks further sends while any sent sequence is still unacknowledged. After that it
 * waits a clock-supplied interval measured from the latest ack. onSend reads the interval and
 * records the sequence, and onAck removes it and stamps the ack time.
 */
package app.throttle;

import app.logging.ServiceSupplier;

import java.util.HashSet;

/**
 * ACK-GATED TIME THROTTLE
 */
public final class AckRateLimiter implements RateLimiter
{
    public long ackTime;
    public long interval;
    public final HashSet<Long> pending = new HashSet<>();
    public boolean idle;
    public final ServiceSupplier clock;

    public AckRateLimiter(ServiceSupplier clock)
    {
        this.idle = true;
        this.clock = clock;
    }

    @Override
    public final void onSend(long timestamp, long seq)
    {
        this.idle = false;
        this.interval = (long) clock.get();
        this.pending.add(seq);
    }

    @Override
    public final void onAck(long timestamp, long seq)
    {
        this.pending.remove(seq);
        this.ackTime = timestamp;
    }

    @Override
    public final long delayFor(long timestamp)
    {
        // Before the first send there is nothing to wait for.
        if (idle)
            return 0;
        if (!pending.isEmpty())
            return -1L;
        // E.g. interval 500, ack at 1000: a query at 1200 gives 300, and one at 1600 gives 0.
        return Math.max(interval - (timestamp - ackTime), 0);
    }
}
