/*
 * Forwards an event from a MessageRouter handler into one of ServiceContainer's dispatchers,
 * picked by kind. Kind 0 casts it to Order2 for driverUpdates, kind 1 to UpdateOrderStatusMessage
 * for statusUpdates, and any other kind to UpdatePaymentMessage for paymentUpdates.
 * ServiceContainer registers these handlers with kinds 0, 1 and 2.
 */
package events.wiring;

import app.api.Order2;
import app.api.UpdateOrderStatusMessage;
import app.api.UpdatePaymentMessage;

import java.util.function.Function;

public final class EventDispatcher implements Function {
    public final int kind;
    public final ServiceContainer router;

    public EventDispatcher(ServiceContainer router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final Object apply(Object event) {
        switch (this.kind) {
            case 0:
                Order2 orderUpdate = (Order2) event;
                this.router.driverUpdates.onNext(orderUpdate);
                break;
            case 1:
                UpdateOrderStatusMessage chatMessage = (UpdateOrderStatusMessage) event;
                this.router.statusUpdates.onNext(chatMessage);
                break;
            default:
                UpdatePaymentMessage paymentUpdate = (UpdatePaymentMessage) event;
                this.router.paymentUpdates.onNext(paymentUpdate);
                break;
        }
        // Returns TRUE after forwarding. An event of the wrong type fails at its cast with
        // ClassCastException, before anything is sent.
        return Boolean.TRUE;
    }
}
