/*
 * Xfer state event passing its enum tag and Object data to Event.
 */
package app.events;

import event.Event;

public final class XferStateEvent extends Event {

    public XferStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
