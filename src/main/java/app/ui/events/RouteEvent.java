/*
 * Event subclass that passes type and payload straight to Event.
 */
package app.ui.events;

import event.Event;

public final class RouteEvent extends Event {
    public RouteEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
