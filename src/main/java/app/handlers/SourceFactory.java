package app.handlers;

import app.core2.ServiceLocator;
import app.device.ConnectivityMonitor;
import app.driver.orders.ActionConsumer;
import app.session2.SessionManager2;

import io.reactivex.rxjava3.functions.Action;

/**
 * A session's start-up actions (BaseSessionHandler.onStart's first step), by kind. Kind 0 is the
 * sign-in session's (SessionManager2.onStart): the device's restart-state signals are gathered
 * (the app's ConnectivityMonitor, ServiceLocator's coreProvider18) and handed to the session as
 * its device info (orders.ActionConsumer kind 7, which stores them, marks the session signing in
 * and initializes the app while it needs it).
 */
public final class SourceFactory implements Action {
    public final Object owner;
    public final int kind;

    public SourceFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SessionManager2 session = (SessionManager2) owner;
                ConnectivityMonitor monitor = (ConnectivityMonitor) ServiceLocator.getInstance().coreProvider18.get();
                monitor.observeRestartState(new ActionConsumer(session, 7));
                return;
            }
            default:
                throw new IllegalStateException("SourceFactory kind " + kind + " has no caller");
        }
    }
}
