package client;

import di.Session;

/**
 * A client over the signed-in session's service (FleetListPresenter builds one per session;
 * SideMenuPresenter reads {@code service.api}'s cached entries and entry updates).
 */
public final class ServiceClient extends app.holder.AppState {
    public final Session service;

    public ServiceClient(Session service) {
        this.service = service;
    }
}
