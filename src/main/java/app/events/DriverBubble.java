package app.events;

import event.Event;

/** A screen event carrying a DateSelectionEvent type and its payload (PresenterFactory kind 3). */
public final class DriverBubble extends Event {
    public DriverBubble(Enum type, Object payload) {
        super(type, payload);
    }
}
