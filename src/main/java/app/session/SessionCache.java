package app.session;

/**
 * Caches one session value: ActionRunnable kind 24 (no call site builds it) drops
 * {@code cached} when the source it came from terminates, so the next read loads it again.
 */
public final class SessionCache<T> {
    public T cached;
}
