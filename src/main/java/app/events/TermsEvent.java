package app.events;

import event.Event;

/**
 * Terms event; the constructor forwards its enum tag and payload to Event.
 */
public final class TermsEvent extends Event {

    public TermsEvent(Enum event, Object data) {
        super(event, data);
    }
}
