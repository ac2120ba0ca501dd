/*
 * Request object that passes an order stage and cancel reason to SucceededEndpointStore and adds a
 * public fee amount the caller sets.
 */
package app.fee;

import app.api.CancelReason;
import app.api.OrderStage;

import app.model3.Money;

import app.comm.SucceededEndpointStore;

public final class FeeRequest extends SucceededEndpointStore {
    public Money fee;

    public FeeRequest(OrderStage orderStage, CancelReason cancelReason) {
        super(orderStage, cancelReason);
    }
}
