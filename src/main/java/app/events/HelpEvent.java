package app.events;

import core.Event;

public final class HelpEvent extends Event {

    public HelpEvent(Enum event, Object data) {
        super(event, data);
    }
}
