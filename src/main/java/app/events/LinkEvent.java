/*
 * Link event with no fields of its own beyond what Event receives.
 */
package app.events;

import event.Event;

public final class LinkEvent extends Event {

    public LinkEvent(Enum event, Object data) {
        super(event, data);
    }
}
