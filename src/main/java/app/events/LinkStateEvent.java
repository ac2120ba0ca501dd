package app.events;

import core.Event;

public final class LinkStateEvent extends Event {

    public LinkStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
