package app.events;

import core.Event;

public final class TopUpEvent extends Event {

    public TopUpEvent(Enum event, Object data) {
        super(event, data);
    }
}
