package app.network;

import app.driver.router.DriverServiceActor;

/**
 * The app's server client as the root component hands it out (appcomponent.AppComponent.apiClient,
 * which SmsCodeLoginController reads): the actor the app's requests go through (the root's message
 * router's actor).
 */
public final class ApiClient {
    public final DriverServiceActor actor;

    public ApiClient(DriverServiceActor actor) {
        this.actor = actor;
    }
}
