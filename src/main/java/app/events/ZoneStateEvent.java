/*
 * Zone state event forwarding its enum tag and payload to Event as given.
 */
package app.events;

import event.Event;

public final class ZoneStateEvent extends Event {

    public ZoneStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
