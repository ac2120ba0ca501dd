/*
 * Event subclass whose constructor only hands type and payload to Event.
 */
package app.ui.events;

import event.Event;

public final class PaymentScreenEvent extends Event {
    public PaymentScreenEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
