package app.events;

import core.Event;

public final class JoinStateEvent extends Event {

    public JoinStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
