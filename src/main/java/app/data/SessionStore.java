package app.data;

/**
 * The session store app.inject.AppComponent's engineProvider gives (CombinedProvider over the
 * route factory, the bound provider, the component holder and the listener provider);
 * createSession() hands it to app.sessions.SessionController. No reader calls a member of it
 * (members assumed none).
 */
public interface SessionStore {
}
