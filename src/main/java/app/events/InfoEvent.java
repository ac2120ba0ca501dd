package app.events;

import core.Event;

public final class InfoEvent extends Event {

    public InfoEvent(Enum event, Object data) {
        super(event, data);
    }
}
