package app.services;

import app.network.ApiClient;

/**
 * Builds the app's server services over one client (SmsCodeLoginController's initDependencies hands
 * it to app.wiring.ServiceAdapter, which picks the service by kind).
 */
public final class ApiServiceFactory {
    public final ApiClient client;

    public ApiServiceFactory(ApiClient client) {
        this.client = client;
    }

    /** The code requester over the client's actor (ServiceAdapter kind 21). */
    public final app.account.CodeRequester codeRequester() {
        return new app.account.ServerCodeRequester(client.actor);
    }
}
