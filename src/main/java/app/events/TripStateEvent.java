package app.events;

import core.Event;

public final class TripStateEvent extends Event {

    public TripStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
