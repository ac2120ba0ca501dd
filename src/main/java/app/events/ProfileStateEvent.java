/*
 * Profile state event forwarding its enum tag and payload to Event unchanged.
 */
package app.events;

import event.Event;

public final class ProfileStateEvent extends Event {

    public ProfileStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
