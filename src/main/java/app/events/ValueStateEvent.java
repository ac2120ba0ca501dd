/*
 * Value state event handing its tag and data directly to Event.
 */
package app.events;

import event.Event;

public final class ValueStateEvent extends Event {

    public ValueStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
