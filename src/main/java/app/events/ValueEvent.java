/*
 * Value event that passes its enum tag and Object payload to Event.
 */
package app.events;

import event.Event;

public final class ValueEvent extends Event {

    public ValueEvent(Enum event, Object data) {
        super(event, data);
    }
}
