package app.events;

import core.Event;

public final class ZoneStateEvent extends Event {

    public ZoneStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
