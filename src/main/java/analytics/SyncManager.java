package analytics;

/**
 * Stores wallet entries (app.handlers.MultiTaskHandler kind 11: an entry's rows go to {@link #store}
 * through com.google.firebase.messaging.h_2 kind 10, then the entry is passed on).
 */
public final class SyncManager {
    public final Object store;

    public SyncManager(Object store) {
        this.store = store;
    }
}
