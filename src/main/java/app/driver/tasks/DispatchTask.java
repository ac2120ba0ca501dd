/*
 * Runs one small follow-up action, chosen by kind, on the target object, whose type must match
 * that kind. The actions are clearing a deque, completing an OrderInfo timing, resetting a field,
 * re-requesting a push token, reloading a profile, refreshing the language, or passing false to a
 * consumer.
 */
package app.driver.tasks;

import app.api.Driver;
import app.api.DriverProfileExtra;
import app.core.NavigationController;
import app.driver.documents.DriverStepController;
import app.driver.documents.ProfileStep;
import app.driver.router.DriverServiceActor;
import app.driver.router.OrderInfo;
import app.driver.router.OrderTracker;
import app.startup.PushTokenStep;
import app.startup.SignInStep;

import java.util.ArrayList;
import java.util.Deque;
import java.util.function.Consumer;

public final class DispatchTask implements g50.a_2 {
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Deque) this.target).clear();
                return;
            case 1:
                OrderInfo orderInfo = (OrderInfo) this.target;
                OrderTracker orderTracker = orderInfo.tracker;
                DriverServiceActor driverServiceActor = (DriverServiceActor) orderTracker.extras;
                // Marks the answer time and removes the entry from the tracker's list.
                orderInfo.answeredAt = driverServiceActor.clock.now();
                ((ArrayList) orderTracker.workSpec).remove(orderInfo);
                // Slow answers are logged with driver and company details. The threshold of 10000
                // is 10 s in the units that OrderInfo.toString converts to seconds, so sentAt 5000
                // with answeredAt 16000 (11 s) is logged, while answeredAt 14000 is not.
                if (orderInfo.answeredAt - orderInfo.sentAt > 10000) {
                    Driver driver = (Driver) driverServiceActor.currentDriver;
                    ((app.logging.Logger2) orderTracker.workId).log("Very big response time for changing order status:\n" + String.valueOf(orderInfo) + "\ndriverId = " + String.valueOf(driver.driverId) + "\ndriverFullName = " + driver.fullName + "\ncompanyId = " + String.valueOf(((app.session2.SessionManager2) driverServiceActor.authManager).companyId) + "\ncompanyName = " + ((DriverProfileExtra) driverServiceActor.driverProfile).companyName);
                    return;
                }
                return;
            case 2:
                ((NavigationController) this.target).currentOffer = null;
                return;
            case 3:
                ((DriverStepController) this.target).onLanguageChanged();
                return;
            case 4:
                ((ProfileStep) this.target).controller.processor.reload();
                return;
            case 5:
                PushTokenStep pushTokenStep = (PushTokenStep) this.target;
                pushTokenStep.tokenRequested = false;
                pushTokenStep.requestToken();
                return;
            case 6:
                ((SignInStep) this.target).signInView = null;
                return;
            // Kinds other than 0 to 6 pass false to the consumer.
            default:
                ((Consumer) this.target).accept(Boolean.FALSE);
                return;
        }
    }
}
