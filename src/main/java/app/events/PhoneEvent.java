package app.events;

import event.Event;

/**
 * Phone event handing its enum tag and untyped payload to Event's constructor.
 */
public final class PhoneEvent extends Event {

    public PhoneEvent(Enum event, Object data) {
        super(event, data);
    }
}
