// Stands in for Firebase Performance Monitoring's session manager (firebase-perf is not served): the one
// shared instance that the SDK's dagger module hands out (app.provider.ProviderFactory kind 17,
// app.registry.PerfComponentProvider). No member of it is read; with no performance backend it keeps no
// sessions.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }
}
