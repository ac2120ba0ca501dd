package app.events;

import core.Event;

public final class ProfileStateEvent extends Event {

    public ProfileStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
