package app.sessions;

import app.data.SessionStore;

/**
 * What app.inject.AppComponent.createSession() builds over the engine's session store. No
 * caller of createSession() is shown, so it only holds the store.
 */
public final class SessionController {
    public final SessionStore store;

    public SessionController(SessionStore store) {
        this.store = store;
    }
}
