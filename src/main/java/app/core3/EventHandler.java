package app.core3;

import app.api.Order2;
import app.api.OrderChangeReason;
import pairs.PairedList;
import app.api.UpdateOrderStatusMessage;
import app.pricing.StageGroups;
import app.tasks.SessionState;
import io.reactivex.rxjava3.functions.Consumer;
import app.booking3.OrderBooking;
import app.model3.Identifier;
import java.util.ArrayList;

/**
 * ViewModelStreams' refresh of the session's orders (SessionState.controller, one OrderBooking per
 * order id), by mode:
 * <ul>
 * <li>1: an update from the settings' two update streams: an Order2 (message 403) is put under its
 * order's id, moving that order's booking to it, as StoreUpdate files them; an order status message
 * (602) sets the new stage on the held update of its order, if there is one, adds the message's
 * event to that order's log, and puts the update again, so the booking moves to that stage.</li>
 * <li>0: whether any of the driver's orders is closed (after distinct, so once per change): when
 * one is, the bookings of closed orders are disposed of (assumed: ActionHandler 20's closed stages,
 * StageGroups.closedStages).</li>
 * <li>2: an order the server disposed of (settings.orderEvents: its id and OrderChangeReason, from
 * ActionConsumer 15): its booking, if held, keeps the reason (rideInfo, which the order screens and
 * the main screen show on its disposal) and is disposed of, as navigation.StoreUpdate 27 disposes of
 * an offer with its outcome.</li>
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
                ArrayList<Identifier> closed = new ArrayList<>();
                for (Object held : model.controller.objects.values()) {
                    Order2 update = ((OrderBooking) held).payload;
                    if (update != null && update.order != null && StageGroups.closedStages.contains(update.order.orderStatus)) {
                        closed.add(update.order.orderId);
                    }
                }
                for (Identifier id : closed) {
                    model.controller.dispose(id);
                }
                return;
            }
            case 1: {
                if (value instanceof Order2) {
                    Order2 update = (Order2) value;
                    model.controller.put(update.order.orderId, update);
                } else {
                    UpdateOrderStatusMessage status = (UpdateOrderStatusMessage) value;
                    OrderBooking booking = (OrderBooking) model.controller.find(status.orderId);
                    Order2 held = booking == null ? null : booking.payload;
                    if (held != null && held.order != null) {
                        // The held update is changed in place: the booking lets go of it first, so
                        // its setPayload sees the stage change.
                        booking.payload = null;
                        held.order.orderStatus = status.orderStatus;
                        // The stage's event joins the order's log (findStatusChange reads its time).
                        if (status.event != null && held.order.orderLog != null) {
                            if (held.order.orderLog.events == null) {
                                held.order.orderLog.events = new ArrayList();
                            }
                            held.order.orderLog.events.add(status.event);
                        }
                        model.controller.put(status.orderId, held);
                    }
                }
                return;
            }
            case 2: {
                PairedList event = (PairedList) value;
                Identifier id = (Identifier) event.first;
                OrderBooking booking = (OrderBooking) model.controller.find(id);
                if (booking != null) {
                    // The reason goes with the booking to its disposal's readers (NOTIFY_ORDER_DISPOSED).
                    booking.rideInfo = (OrderChangeReason) event.second;
                    model.controller.dispose(id);
                }
                return;
            }
            default:
                throw new IllegalStateException("EventHandler mode " + mode);
        }
    }
}
