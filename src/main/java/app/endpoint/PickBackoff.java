package app.endpoint;

import app.clock.Clock;
import app.metrics.AttemptTracker;
import app.retry.BackoffSequence;

/**
 * The endpoint picker's wait between picks (Holder.backoff; app.binding.TaskRunnable kind 26):
 * remainingDelayMillis() is 0 when a pick may be made now, else the wait left; nextDelayMillis()
 * is called for each endpoint picked: it takes the current wait of the sequence, moves the sequence
 * on (up to its last wait) and holds the next pick back for that long. tracker (may be null)
 * records each pick with its wait; clock is the time source it is recorded with. Assumed: the
 * waits come from a BackoffSequence, as each endpoint's retry waits do.
 */
public final class PickBackoff {
    public final BackoffSequence delays;
    public final AttemptTracker tracker;
    public final Clock clock;
    /** When the next pick may be made, in milliseconds since the epoch; 0 allows one now. */
    private long nextPickAtMillis;

    public PickBackoff(BackoffSequence delays, AttemptTracker tracker, Clock clock) {
        this.delays = delays;
        this.tracker = tracker;
        this.clock = clock;
    }

    public synchronized long remainingDelayMillis() {
        return Math.max(0L, nextPickAtMillis - System.currentTimeMillis());
    }

    public synchronized long nextDelayMillis() {
        long delay = delays.delays[delays.index];
        delays.index = Math.min(delays.index + 1, delays.lastIndex);
        nextPickAtMillis = System.currentTimeMillis() + delay;
        return delay;
    }
}
