/*
 * Event subclass that forwards its type and payload to Event.
 */
package app.ui.events;

import event.Event;

public final class ReceiptEvent extends Event {
    public ReceiptEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
