/*
 * Event subclass that forwards its type and payload to Event.
 */
package app.ui.events;

import event.Event;

public final class OrderEvent extends Event {
    public OrderEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
