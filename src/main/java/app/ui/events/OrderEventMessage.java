package app.ui.events;

import app.mvp.Event;

/**
 * Order event; the type and data pass unchanged to Event.
 */
public final class OrderEventMessage extends Event {
    public OrderEventMessage(Enum type, Object data) {
        super(type, data);
    }
}
