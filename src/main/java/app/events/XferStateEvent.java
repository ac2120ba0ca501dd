package app.events;

import core.Event;

public final class XferStateEvent extends Event {

    public XferStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
