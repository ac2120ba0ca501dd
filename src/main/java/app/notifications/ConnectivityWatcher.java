/*
 * Plugs into a RideProcessor and drives setConnected from two streams. The session's stateSubject
 * forces a disconnect on each value, and the socket session's status subject counts any status
 * other than OFFLINE as connected. attach keeps both observers in disposables.
 */
package app.notifications;

import app.core3.SessionStreams;
import app.ride.processor.RideProcessor;
import app.websocket.WebSocketClient;
import plugins.Plugin;

/**
 * Keeps the processor's location capture at high accuracy while the socket reports the driver online.
 */
public final class ConnectivityWatcher implements Plugin {
    public RideProcessor session;
    public WebSocketClient dataSource;
    public final e50.b_2 disposables = new e50.b_2(0);
    public boolean connected = false;

    @Override
    public final void detach(RideProcessor rideProcessor) {
        this.disposables.e();
        // setConnected calls into session, so it runs before session is cleared. It suspends
        // capture only if the watcher was connected.
        setConnected(false);
        session = null;
    }

    @Override
    public final void attach(RideProcessor rideProcessor) {
        session = rideProcessor;
        // createSyncer supplies the WebSocketClient whose session subject carries the driver
        // status read in task 1.
        dataSource = rideProcessor.injector.component.createSyncer();
        final d50.m_2 resets = rideProcessor.session.stateSubject;
        final NetworkStateConsumer resetConsumer = new NetworkStateConsumer(
                this, 0);
        final cg.e_2 onError = i50.f_2.f;
        final l50.i_2 resetObserver = new l50.i_2(resetConsumer, onError);
        resets.d(resetObserver);
        final d50.m_2 statusChanges = d50.m_2.wrap(((SessionStreams) dataSource.session).subject);
        final NetworkStateConsumer statusConsumer = new NetworkStateConsumer(
                this, 1);
        final l50.i_2 statusObserver = new l50.i_2(statusConsumer, onError);
        statusChanges.d(statusObserver);
        e50.c_2[] subscriptions = {resetObserver, statusObserver};
        this.disposables.d(subscriptions);
    }

    /**
     * Changes are edge-triggered: repeated values are ignored, so resume and suspend stay paired.
     */
    public final void setConnected(boolean z) {
        if (this.connected != z) {
            this.connected = z;
            if (z) {
                // The watcher passes itself to both resume and suspend, so the processor sees the
                // two calls from the same owner.
                session.resumeLocationCapture(true, this);
                return;
            }
            session.suspendLocationCapture(this);
        }
    }
}
