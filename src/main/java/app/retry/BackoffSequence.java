package app.retry;

/**
 * Retry waits of one endpoint: the wait to use now is {@code delays[index]}; each failure moves
 * index on, up to lastIndex, where the wait then stays; a success sets index back to 0.
 */
public final class BackoffSequence {

    /** The waits in milliseconds, shortest first. */
    public final long[] delays;
    /** Where the next wait is read. */
    public int index;
    /** The last index, where the waits stop growing. */
    public final int lastIndex;

    public BackoffSequence(long[] delays) {
        if (delays.length == 0) {
            throw new IllegalArgumentException("A backoff needs at least one wait.");
        }
        this.delays = delays;
        this.lastIndex = delays.length - 1;
    }
}
