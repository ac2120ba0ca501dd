/*
 * Load state event forwarding an enum tag and Object data to Event.
 */
package app.events;

import event.Event;

public final class LoadStateEvent extends Event {

    public LoadStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
