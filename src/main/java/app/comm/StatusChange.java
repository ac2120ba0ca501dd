package app.comm;

import app.api.CancelReason;
import app.api.OrderStage;

/**
 * An order's status change as the order screens build it: SucceededEndpointStore's
 * (OrderStage, CancelReason) form (app.fee.FeeRequest too), the new stage and the cancel reason
 * (null when the change is no cancellation). It lets DriverServiceActor.sendUpdateOrderStatus,
 * which is in the build, take the change while SucceededEndpointStore waits on the classes its
 * other roles use.
 */
public interface StatusChange {
    OrderStage stage();

    CancelReason reason();
}
