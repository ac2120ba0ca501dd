package app.events;

import core.Event;

public final class ValueEvent extends Event {

    public ValueEvent(Enum event, Object data) {
        super(event, data);
    }
}
