/*
 * Info event carrying an enum tag and untyped data through Event's constructor.
 */
package app.events;

import event.Event;

public final class InfoEvent extends Event {

    public InfoEvent(Enum event, Object data) {
        super(event, data);
    }
}
