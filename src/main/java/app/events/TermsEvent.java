package app.events;

import core.Event;

public final class TermsEvent extends Event {

    public TermsEvent(Enum event, Object data) {
        super(event, data);
    }
}
