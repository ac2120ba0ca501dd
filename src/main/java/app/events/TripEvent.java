package app.events;

import event.Event;

/**
 * Trip event forwarding its enum tag and untyped payload to Event.
 */
public final class TripEvent extends Event {

    public TripEvent(Enum event, Object data) {
        super(event, data);
    }
}
