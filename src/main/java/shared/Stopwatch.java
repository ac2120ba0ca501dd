package shared;

import mb.Clock;

/**
 * Measures time from {@link #start()} on the given clock (app.obvedex.HitSender restarts it on
 * each hit it sends, the start of the idle period before it lets the analytics service go).
 */
public final class Stopwatch {
    public final Clock clock;
    public final int kind;
    /** When it was started (the clock's elapsed realtime), 0 while stopped. */
    public long startedAt;

    public Stopwatch(Clock clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }

    public void start() {
        startedAt = clock.elapsedRealtime();
    }

    public void clear() {
        startedAt = 0L;
    }

    /** Whether more than {@code millis} have passed since the start; false while stopped. */
    public boolean hasElapsed(long millis) {
        return startedAt != 0L && clock.elapsedRealtime() - startedAt > millis;
    }
}
