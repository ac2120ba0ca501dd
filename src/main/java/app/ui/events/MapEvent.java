/*
 * Event subclass that hands its type enum and payload to Event.
 */
package app.ui.events;

import event.Event;

public final class MapEvent extends Event {
    public MapEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
