/*
 * Help event whose constructor only forwards its tag and payload to Event.
 */
package app.events;

import event.Event;

public final class HelpEvent extends Event {

    public HelpEvent(Enum event, Object data) {
        super(event, data);
    }
}
