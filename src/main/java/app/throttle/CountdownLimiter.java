/*
 * Ignores sends and acks. delayFor starts a countdown of duration on its first call and returns
 * the time left; once the time runs out, it returns 0 on every later call.
 */
package app.throttle;

/**
 * ONE-SHOT COUNTDOWN STARTED BY THE FIRST QUERY
 */
public final class CountdownLimiter implements RateLimiter
{
    public long startTime;
    public long duration;
    public boolean started;
    public boolean expired;

    public CountdownLimiter() {}

    @Override
    public final void onSend(long timestamp, long seq) {}

    @Override
    public final void onAck(long timestamp, long seq) {}

    @Override
    public final long delayFor(long timestamp)
    {
        if (expired)
            return 0;
        if (!started) {
            started = true;
            startTime = timestamp;
        }
        long remaining = duration - (timestamp - startTime);
        // E.g. duration 1000 and a first call at 5000: a call at 5400 returns 600, and a call at
        // 6000 gets 0, so expired latches.
        if (remaining <= 0) {
            expired = true;
            return 0L;
        }
        return remaining;
    }
}
