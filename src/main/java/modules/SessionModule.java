package modules;

import app.driver.router.DriverServiceActor;

/**
 * The session's module: RideProcessor builds it over its DriverServiceActor (kind 16) and hands it
 * back to the session (session.sessionModule). It holds the session and the kind, nothing else.
 */
public final class SessionModule {
    public final DriverServiceActor session;
    public final int kind;
    /** The signed-in session's component provider (DriverMainPresenter gets its di.SessionComponent from it); bound by the graph builder. */
    public w30.f_2 sessionComponentProvider;

    public SessionModule(DriverServiceActor session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
