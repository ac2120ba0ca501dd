package app.events;

import event.Event;

/**
 * Payment wrapper event; the constructor only delegates tag and payload to Event.
 */
public final class PaymentWrapperEvent extends Event {

    public PaymentWrapperEvent(Enum event, Object data) {
        super(event, data);
    }
}
