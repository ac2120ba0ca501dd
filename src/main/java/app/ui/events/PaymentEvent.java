/*
 * Event subclass that passes type and payload up unchanged.
 */
package app.ui.events;

import event.Event;

public final class PaymentEvent extends Event {
    public PaymentEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
