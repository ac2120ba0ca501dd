package app.remoteconfig;

/**
 * Holds the listener of realtime config updates; ActionRunnable kind 18 (no call site builds it)
 * unregisters it by clearing {@code listener} while locked on the client, the lock its other users
 * take too.
 */
public final class RealtimeConfigClient<L> {
    public L listener;
}
