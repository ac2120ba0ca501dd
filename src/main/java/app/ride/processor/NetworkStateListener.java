/*
 * Reacts to connectivity changes for a RideProcessor. When the flag really changes, it records it
 * and cancels any pending timeout task on the router. It then either calls
 * suspendReconnection(false) on the communication client, if the command handler is active, or
 * posts the timeout task again. Last, it passes the flag to every registered listener and to the
 * processor's disposables.
 */
package app.ride.processor;

import app.comm.CommunicationClient;
import app.driver.router.DriverServiceActor;
import app.ui.model.ToggleCallback;
import routing.Router;

import java.util.HashSet;

public final class NetworkStateListener implements ToggleCallback {
    public boolean connected;
    public final RideProcessor owner;
    public final CommunicationClient delegate;
    public final Router handler;
    public final androidx.fragment.app.e_2 timeoutTask;

    public NetworkStateListener(RideProcessor rideProcessor, DriverServiceActor driverServiceActor, CommunicationClient communicationClient, Router router) {
        super();
        this.owner = rideProcessor;
        this.delegate = communicationClient;
        this.handler = router;
        this.timeoutTask = new androidx.fragment.app.e_2(this, driverServiceActor, communicationClient, 17);
    }

    @Override
    public final void onToggle(boolean bl) {
        // Repeated values are dropped, so listeners only ever see changes. Because connected
        // starts false, a first call with false does nothing.
        if (connected == bl) return;
        this.connected = bl;
        Router router = handler;
        androidx.fragment.app.e_2 task = timeoutTask;
        // The old timeout task is removed before any new post, so an earlier one does not stay
        // queued beside the new one.
        router.removeCallbacks(task);
        RideProcessor rideProcessor = owner;
        if (rideProcessor.commandHandler.active) {
            delegate.suspendReconnection(false);
        } else {
            // The timeout task can only run if no further toggle arrives within the 180000 delay,
            // because the next toggle removes it first.
            router.postDelayed(task, 180000L);
        }
        for (ToggleCallback toggleCallback : (HashSet<ToggleCallback>) rideProcessor.listeners) {
            toggleCallback.onToggle(bl);
        }
        rideProcessor.disposables.onNext(bl);
    }
}
