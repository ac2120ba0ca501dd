/*
 * Event subclass that passes type and payload to Event unchanged.
 */
package app.ui.events;

import event.Event;

public final class GeneralEvent extends Event {
    public GeneralEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
