package app.ops;

/**
 * Holds the request in flight: ActionRunnable kind 23 (no call site builds it) clears {@code active}
 * once that request terminates, so the next one can start.
 */
public final class RequestQueue<T> {
    public T active;
}
