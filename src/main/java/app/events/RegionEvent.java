/*
 * Region event; both the enum tag and Object data go to Event.
 */
package app.events;

import event.Event;

public final class RegionEvent extends Event {

    public RegionEvent(Enum event, Object data) {
        super(event, data);
    }
}
