package app.sync;

/**
 * Two flags of one synced record: whether it is synced, and whether that sync has gone stale
 * (IdleScrollRunnable 12 keeps isSynced only while the record is not stale).
 */
public final class SyncFlags {
    public boolean isSynced;
    public boolean isStale;
}
