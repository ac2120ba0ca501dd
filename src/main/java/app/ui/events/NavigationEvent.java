/*
 * Event subclass that passes type and payload straight to Event.
 */
package app.ui.events;

import event.Event;

public final class NavigationEvent extends Event {
    public NavigationEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
