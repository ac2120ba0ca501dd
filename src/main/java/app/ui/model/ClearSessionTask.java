/*
 * Runnable bound to one DriverServiceActor, with a kind that selects its work; both kinds act only
 * on that actor.
 */
package app.ui.model;

import java.util.Optional;

import app.driver.router.DriverServiceActor;

public final class ClearSessionTask
    implements g50.a_2
{
    public final DriverServiceActor target;
    public final int kind;

    public ClearSessionTask(DriverServiceActor driverServiceActor, int kind)
    {
        this.kind = kind;
        target = driverServiceActor;
    }

    // kind 0 clears the current order, any other kind only logs
    @Override
    public final void run()
    {
        switch (kind) {
        case 0: {
            DriverServiceActor actor = target;
            // The id is cleared before the empty Optional is published, so anything reacting to
            // shiftSubject that reads currentOrderId finds null.
            actor.currentOrderId = null;
            actor.shiftSubject.onNext(Optional.ofNullable(null));
            return;
        }
        default:
            target.logger.info("New channels enabled");
            return;
        }
    }
}
