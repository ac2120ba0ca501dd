/*
 * Join state event that forwards its enum tag and Object payload to Event.
 */
package app.events;

import event.Event;

public final class JoinStateEvent extends Event {

    public JoinStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
