package app.events;

import core.Event;

public final class LoadStateEvent extends Event {

    public LoadStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
