package app.events;

import event.Event;

/**
 * Terms state event handing enum tag and Object data straight to Event.
 */
public final class TermsStateEvent extends Event {

    public TermsStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
