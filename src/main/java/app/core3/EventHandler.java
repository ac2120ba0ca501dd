package app.core3;

import app.api.Order2;
import app.api.UpdateOrderStatusMessage;
import app.pricing.StageGroups;
import app.tasks.SessionState;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Iterator;

/**
 * ViewModelStreams' refresh of the session's held order updates (SessionState.controller, one
 * Order2 per order id), by mode:
 * <ul>
 * <li>1: an update from the settings' two update streams: an Order2 (message 403) is filed under
 * its order's id, replacing the earlier one, as StoreUpdate files them; an order status message
 * (602) sets the new stage on the held update of its order, if there is one.</li>
 * <li>0: whether any of the driver's orders is closed (after distinct, so once per change): when
 * one is, the held updates of closed orders are dropped (assumed: ActionHandler 20's closed stages,
 * StageGroups.closedStages).</li>
 * </ul>
 */
public final class EventHandler implements Consumer<Object> {
    public final SessionState model;
    public final int mode;

    public EventHandler(SessionState model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                Iterator<Order2> updates = model.controller.values().iterator();
                while (updates.hasNext()) {
                    Order2 update = updates.next();
                    if (update.order != null && StageGroups.closedStages.contains(update.order.orderStatus)) {
                        updates.remove();
                    }
                }
                return;
            }
            case 1: {
                if (value instanceof Order2) {
                    Order2 update = (Order2) value;
                    model.controller.put(update.order.orderId, update);
                } else {
                    UpdateOrderStatusMessage status = (UpdateOrderStatusMessage) value;
                    Order2 held = model.controller.get(status.orderId);
                    if (held != null && held.order != null) {
                        held.order.orderStatus = status.orderStatus;
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("EventHandler mode " + mode);
        }
    }
}
