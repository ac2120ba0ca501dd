package analytics;

/**
 * Matches ticket equivalences against the stored transaction (app.handlers.MultiTaskHandler kind 13:
 * the value {@link #repository} holds, read through actions.ProviderCall kind 6).
 */
public final class TicketSyncManager {
    public final w30.f_2 repository;

    public TicketSyncManager(w30.f_2 repository) {
        this.repository = repository;
    }
}
