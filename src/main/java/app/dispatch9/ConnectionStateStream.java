/*
 * Turns connection listener callbacks into stream emissions. Per-endpoint callbacks push a
 * PairedList of ConnectionEventType and target to connectionEvents, and the connection-wide
 * callbacks push a ConnectionStatus to statusSubject. ConnectionTraceFeature subscribes to both
 * and routes statuses to the kind-4 ConnectionEventHandler, where CONNECTING starts the trace pair
 * and IDLE drops it.
 */
package app.dispatch9;

import app.collections.ListConstants;
import pairs.PairedList;
import app.endpoint.ResultProvider;
import app.comm.ConnectionListenerAdapter;

public final class ConnectionStateStream extends ConnectionListenerAdapter {
    
    /**
     * Receives a fixed status per lifecycle callback: onReset and onIdle send CONNECTING,
     * onStarting sends CONNECTED, and onReconnecting sends IDLE.
     */
    public final d60.b_2 statusSubject = d60.b_2.D();
    public final d60.h_2 connectionEvents = new d60.h_2();
    /** The current connection cooldown (empty when none); the latest is replayed. */
    public final d60.b_2<java.util.Optional<Cooldown>> cooldowns = d60.b_2.D();

    /** The connection cooldown changes (DriverMainPresenter: SET_COOLDOWN_INFO), starting with none. */
    public d50.m_2<java.util.Optional<Cooldown>> changes() {
        return d50.m_2.f(d50.m_2.p(java.util.Optional.<Cooldown>empty()), cooldowns);
    }

    @Override
    public void onConnected(ResultProvider target) {
        int mask = ListConstants.MASK;
        PairedList event =
            new PairedList(ConnectionEventType.CONNECTED_TO, target);
        // Each endpoint callback emits one event built the same way, differing only in the
        // ConnectionEventType.
        connectionEvents.onNext(event);
    }

    @Override
    public void onVerified(ResultProvider target) {
        int mask = ListConstants.MASK;
        PairedList event =
            new PairedList(ConnectionEventType.CONNECTING_TO, target);
        connectionEvents.onNext(event);
    }

    @Override
    public void onStopped(ResultProvider target) {
        int mask = ListConstants.MASK;
        PairedList event =
            new PairedList(ConnectionEventType.TRANSPORT_CONNECTED_TO, target);
        connectionEvents.onNext(event);
    }

    @Override
    public void onConnectionLost(ResultProvider target) {
        int mask = ListConstants.MASK;
        PairedList event =
            new PairedList(ConnectionEventType.NO_CONNECTION_TO, target);
        connectionEvents.onNext(event);
    }

    @Override
    public void onReset() {
        statusSubject.onNext(ConnectionStatus.CONNECTING);
    }

    @Override
    public void onStarting() {
        statusSubject.onNext(ConnectionStatus.CONNECTED);
    }

    @Override
    public void onIdle() {
        statusSubject.onNext(ConnectionStatus.CONNECTING);
    }

    @Override
    public void onReconnecting() {
        statusSubject.onNext(ConnectionStatus.IDLE);
    }
}
