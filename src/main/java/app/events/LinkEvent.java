package app.events;

import core.Event;

public final class LinkEvent extends Event {

    public LinkEvent(Enum event, Object data) {
        super(event, data);
    }
}
