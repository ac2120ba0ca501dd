/*
 * Confirmation event that passes its enum tag and Object payload to Event.
 */
package app.events;

import event.Event;

public final class ConfirmEvent extends Event {

    public ConfirmEvent(Enum event, Object data) {
        super(event, data);
    }
}
