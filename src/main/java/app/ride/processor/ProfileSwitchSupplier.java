/*
 * Supplies one of three results for a RideProcessor, chosen by kind. Kind 0 returns a sequence
 * created by the processor's lifecycle. Kind 1 handles a profile switch, and any other kind
 * handles an auth close. Each of these gathers up to two operations into a list: one built from
 * the auth manager when it is active, and one logout invocation sent through the session actor
 * when that is active. The list is then wrapped again with a CompatCallbacks instance.
 */
package app.ride.processor;

import app.api.LogoutType;
import app.api.LogoutInvocation;
import app.common.CompatCallbacks;
import app.driver.router.DriverServiceActor;
import app.session2.PendingSupplier;
import app.session2.SessionManager2;
import app.ui.model.ClearSessionTask;

import java.util.ArrayList;

public final class ProfileSwitchSupplier implements g50.j_2 {
    public final RideProcessor owner;
    public final int kind;

    public ProfileSwitchSupplier(RideProcessor rideProcessor, int n) {
        this.kind = n;
        this.owner = rideProcessor;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Kind 0 uses neither the auth manager nor the session actor.
                return (d50.a_2) owner.lifecycle.createSequence().get();
            }
            case 1: {
                RideProcessor rideProcessor = owner;
                DriverServiceActor driverServiceActor = rideProcessor.session;
                rideProcessor.logger.info("Switching profile. Sending CloseSession, interrupt connection, clearing credentials(but hold AuthPermit) and resetting data...");
                // The list stays empty when neither the auth manager nor the session actor is
                // active, and it is still passed on.
                ArrayList arrayList = new ArrayList<>();
                SessionManager2 sessionManager2 = rideProcessor.authManager;
                if (sessionManager2.isActive()) {
                    // Only the integer arguments set the two branches apart here: PendingSupplier
                    // takes 0 with mapper 9 in this branch, and 1 with mapper 10 in the default
                    // branch.
                    PendingSupplier pendingSupplier = new PendingSupplier(sessionManager2, 0);
                    d50.a_2 deferred = e0.d_2.z(new m50.h_2(pendingSupplier, 0));
                    CompatCallbacks statusMapper = new CompatCallbacks(9);
                    arrayList.add(e0.d_2.z(new m50.a_2(3, deferred, statusMapper)));
                }
                if (driverServiceActor.isActive()) {
                    // Kind 1 sends CLOSE_SESSION on its own, with no ClearSessionTask after it.
                    arrayList.add(driverServiceActor.send(new LogoutInvocation(LogoutType.CLOSE_SESSION)));
                }
                d50.a_2 deferred = e0.d_2.z(new m50.g_2(arrayList, 6));
                CompatCallbacks callbacks = new CompatCallbacks(15);
                // The final wrapper takes CompatCallbacks 15 here and 14 in the default branch.
                return e0.d_2.z(new m50.a_2(3, deferred, callbacks));
            }
            default: {
                RideProcessor rideProcessor = owner;
                DriverServiceActor driverServiceActor = rideProcessor.session;
                ArrayList arrayList = new ArrayList<>();
                SessionManager2 sessionManager2 = rideProcessor.authManager;
                if (sessionManager2.isActive()) {
                    PendingSupplier pendingSupplier = new PendingSupplier(sessionManager2, 1);
                    d50.a_2 deferred = e0.d_2.z(new m50.h_2(pendingSupplier, 0));
                    CompatCallbacks statusMapper = new CompatCallbacks(10);
                    arrayList.add(e0.d_2.z(new m50.a_2(3, deferred, statusMapper)));
                }
                if (driverServiceActor.isActive()) {
                    // Unlike kind 1, the CLOSE_AUTH send is paired with a ClearSessionTask for the
                    // same actor before it joins the list.
                    arrayList.add(driverServiceActor.send(new LogoutInvocation(LogoutType.CLOSE_AUTH)).h(new ClearSessionTask(driverServiceActor, 0)));
                }
                d50.a_2 deferred = e0.d_2.z(new m50.g_2(arrayList, 6));
                CompatCallbacks callbackWorker = new CompatCallbacks(14);
                return e0.d_2.z(new m50.a_2(3, deferred, callbackWorker));
            }
        }
    }
}
