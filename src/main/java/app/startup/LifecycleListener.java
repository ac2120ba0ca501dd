package app.startup;

import app.session2.AppState;

/**
 * ConnectionTraceFeature's session-state listener (added to the sign-in session with addListener,
 * removed from its listeners on detach): each state the session reports goes on to states, whose
 * latest value is replayed, for the feature's trace dispatcher (ConnectionEventHandler kind 5) to
 * observe on its own executor.
 */
public final class LifecycleListener implements StartupListener {
    public final d60.b_2 states = d60.b_2.D();

    @Override
    public void onEvent(AppState state) {
        states.onNext(state);
    }
}
