package di;

import client.EntryApi;

/**
 * A signed-in session's service (FleetListPresenter takes it from the sessions provider and wraps
 * it in a client.ServiceClient, whose {@code service} it is): its entry {@code api}.
 */
public final class Session {
    public final EntryApi api;

    public Session(EntryApi api) {
        this.api = api;
    }
}
