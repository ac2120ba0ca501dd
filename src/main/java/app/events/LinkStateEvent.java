/*
 * Link state event passing its tag enum and data to Event as given.
 */
package app.events;

import event.Event;

public final class LinkStateEvent extends Event {

    public LinkStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
