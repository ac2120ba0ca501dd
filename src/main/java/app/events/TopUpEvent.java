/*
 * Top-up event whose only work is passing tag and payload to Event.
 */
package app.events;

import event.Event;

public final class TopUpEvent extends Event {

    public TopUpEvent(Enum event, Object data) {
        super(event, data);
    }
}
