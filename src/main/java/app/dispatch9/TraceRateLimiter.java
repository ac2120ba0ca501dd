/*
 * Holds rate limiters for trace logging plus a shared clock that never runs backwards. The default
 * limiter is built once in the constructor and used by logRateLimited. Five more limiters are
 * built on attach and nulled on detach, and tryAcquire checks whichever one the caller passes.
 * Both static methods advance the same clockOffset and lastTimestamp, so their times stay ordered
 * across calls.
 */
package app.dispatch9;

import androidx.fragment.app.x_2;
import app.logging.Logger2;
import controller.ReferenceHolder;
import app.ride.processor.RideProcessor;
import app.signin.ConnectionListener;
import app.timing.Snapshot;
import app.timing.TimeRange;
import plugins.Plugin;
import app.version.LogLevel;

import java.util.ArrayList;

public final class TraceRateLimiter implements Plugin {

    public final Logger2 LOG = Logger2.forClass(TraceRateLimiter.class);
    public final ReferenceHolder defaultLimiter;
    public final ConnectionListener lifecycleCallback;

    public long firstTimestamp;
    public long secondTimestamp;
    /**
     * The last clock value handed to a limiter; the next one is never lower.
     */
    public long lastTimestamp;
    /**
     * Added to System.currentTimeMillis to form the clock; it grows when the wall clock is seen to
     * go back.
     */
    public long clockOffset;

    public ReferenceHolder limiter3s;
    public ReferenceHolder limiter5s;
    public ReferenceHolder limiter10s;
    public ReferenceHolder limiter15s55s;
    public ReferenceHolder limiter30s;

    public TraceRateLimiter() {
        this.lifecycleCallback = new ConnectionListener(this, 3);

        ArrayList rules = new ArrayList();
        rules.add(new TimeRange(2, 10000L, 1L));
        ArrayList effectiveRules = rules.isEmpty() ? null : rules;
        Snapshot config = new Snapshot(effectiveRules, null, null);
        this.defaultLimiter = new ReferenceHolder(config);
    }

    // Keeps the clock monotonic, then logs at full level only when the default limiter allows it.
    public static void logRateLimited(TraceRateLimiter limiter, String message) {
        Logger2 log = limiter.LOG;
        long now = System.currentTimeMillis();
        long clock = limiter.clockOffset + now;
        long last = limiter.lastTimestamp;
        // If the wall clock went back, the offset is raised so the clock equals the last value;
        // e.g. last 1000, now 900 and offset 0 give offset 100 and clock 1000.
        if (clock < last) {
            clock = last - now;
            limiter.clockOffset = clock;
        }
        clock = now + limiter.clockOffset;
        limiter.lastTimestamp = clock;

        ReferenceHolder rateLimiter = limiter.defaultLimiter;
        // A zero delay lets the message through: the limiter is advanced to its next timestamp and
        // the message goes to log.error; otherwise it is logged only at DEBUG.
        if (rateLimiter.computeDelay(clock) == 0L) {
            long future = rateLimiter.nextTimestamp(clock);
            rateLimiter.advance(clock, future);
            log.error(new x_2(message, 24, (byte) 0));
        } else {
            x_2 entry = new x_2(message, 24, (byte) 0);
            log.log(LogLevel.DEBUG, entry, null);
        }
    }

    // Returns true when the given limiter is currently exhausted.
    public static boolean tryAcquire(TraceRateLimiter limiter, ReferenceHolder rateLimiter) {
        // A null limiter, as after detach, never counts as exhausted.
        if (rateLimiter != null) {
            long now = System.currentTimeMillis();
            long clock = limiter.clockOffset + now;
            long last = limiter.lastTimestamp;
            if (clock < last) {
                clock = last - now;
                limiter.clockOffset = clock;
            }
            clock = now + limiter.clockOffset;
            limiter.lastTimestamp = clock;

            // On a zero delay the limiter is advanced before false is returned, so one call both
            // checks and records.
            if (rateLimiter.computeDelay(clock) == 0L) {
                long future = rateLimiter.nextTimestamp(clock);
                rateLimiter.advance(clock, future);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void detach(RideProcessor callback) {
        // The nulled limiters make later tryAcquire calls with them return false until the next
        // attach.
        limiter3s = null;
        limiter5s = null;
        limiter10s = null;
        limiter15s55s = null;
        limiter30s = null;
        callback.detachController(lifecycleCallback);
    }

    @Override
    public void attach(RideProcessor callback) {
        ArrayList rules = new ArrayList();
        rules.add(new TimeRange(2, 3000L, 8L));
        ArrayList effectiveRules = rules.isEmpty() ? null : rules;
        Snapshot config = new Snapshot(effectiveRules, null, null);
        this.limiter3s = new ReferenceHolder(config);

        ArrayList rules2 = new ArrayList();
        rules2.add(new TimeRange(2, 5000L, 6L));
        ArrayList effectiveRules2 = rules2.isEmpty() ? null : rules2;
        Snapshot config2 = new Snapshot(effectiveRules2, null, null);
        this.limiter5s = new ReferenceHolder(config2);

        ArrayList rules3 = new ArrayList();
        rules3.add(new TimeRange(2, 10000L, 5L));
        ArrayList effectiveRules3 = rules3.isEmpty() ? null : rules3;
        Snapshot config3 = new Snapshot(effectiveRules3, null, null);
        this.limiter10s = new ReferenceHolder(config3);

        ArrayList rules4 = new ArrayList();
        // The only limiter with two rules.
        rules4.add(new TimeRange(2, 15000L, 3L));
        rules4.add(new TimeRange(2, 55000L, 10L));
        ArrayList effectiveRules4 = rules4.isEmpty() ? null : rules4;
        Snapshot config4 = new Snapshot(effectiveRules4, null, null);
        this.limiter15s55s = new ReferenceHolder(config4);

        ArrayList rules5 = new ArrayList();
        rules5.add(new TimeRange(2, 30000L, 4L));
        ArrayList effectiveRules5 = rules5.isEmpty() ? null : rules5;
        Snapshot config5 = new Snapshot(effectiveRules5, null, null);
        this.limiter30s = new ReferenceHolder(config5);

        // attach restarts the clock at offset 0 with no last value, so the monotonic guard starts
        // fresh.
        this.firstTimestamp = 0L;
        this.secondTimestamp = 0L;
        this.lastTimestamp = 0L;
        this.clockOffset = 0L;
        callback.attachController(lifecycleCallback);
    }
}
