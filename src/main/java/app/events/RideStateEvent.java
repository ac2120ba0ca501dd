/*
 * Ride state event passing tag and data to the Event constructor as given.
 */
package app.events;

import event.Event;

public final class RideStateEvent extends Event {

    public RideStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
