/*
 * Event subclass whose constructor only passes type and payload up.
 */
package app.ui.events;

import event.Event;

public final class EditEvent extends Event {
    public EditEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
