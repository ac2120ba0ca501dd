package app.sync;

import app.driver.router.DriverServiceActor;
import app.session2.SessionManager2;

/**
 * The processor's session sync (RideProcessor.getSessionSync(): started when the processor starts
 * already authorized, and each time the authorization turns true, functions.Callbacks 27). It
 * brings the server session of the processor's service actor up to date through the processor's
 * session manager: an app not yet initialized is initialized (SessionManager2.initializeApp, which
 * runs only while a sign-in is wanted; its answer goes on to the sign-in), else the sign-in is run again (SessionManager2.signIn skips it while one is in flight or without
 * a token). Assumed: what the sync sends is not shown; these are the session manager's two steps.
 */
public final class SessionSync implements SyncJob {
    public final DriverServiceActor session;
    public final SessionManager2 sessionManager;

    public SessionSync(DriverServiceActor session, SessionManager2 sessionManager) {
        this.session = session;
        this.sessionManager = sessionManager;
    }

    @Override
    public void start() {
        SessionManager2 manager = sessionManager;
        if (manager.needsInitialization()) {
            manager.initializeApp();
        } else {
            manager.signIn();
        }
    }
}
