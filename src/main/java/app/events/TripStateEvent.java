/*
 * Trip state event; the constructor delegates tag and data to Event unchanged.
 */
package app.events;

import event.Event;

public final class TripStateEvent extends Event {

    public TripStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
