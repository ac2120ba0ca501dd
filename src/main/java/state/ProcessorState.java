package state;

import dranonor.CoreLocale;

/**
 * The ride processor's state, shared with its session (RideProcessor hands it to
 * DriverServiceActor.state): the session locale in force, the authorization status the session
 * started from (AuthorizationManager.status()) and the request still pending, null when none.
 * RideProcessor seeds it before any session listener is attached.
 */
public final class ProcessorState {
    public CoreLocale locale;
    public int authorizationStatus;
    public Object pending;

    /** Takes the locale in force (RideProcessor hands in AuthState.current()). */
    public void update(CoreLocale locale) {
        this.locale = locale;
    }
}
