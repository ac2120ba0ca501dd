/*
 * Help state event, handing its enum tag and data to Event unchanged.
 */
package app.events;

import event.Event;

public final class HelpStateEvent extends Event {

    public HelpStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
