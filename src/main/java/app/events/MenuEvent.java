/*
 * Menu event; constructor delegates both enum tag and payload to Event.
 */
package app.events;

import event.Event;

public final class MenuEvent extends Event {

    public MenuEvent(Enum event, Object data) {
        super(event, data);
    }
}
