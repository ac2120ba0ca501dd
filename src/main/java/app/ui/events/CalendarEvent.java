/*
 * Event subclass that hands its type enum and payload to Event unchanged.
 */
package app.ui.events;

import event.Event;

public final class CalendarEvent extends Event {
    public CalendarEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
