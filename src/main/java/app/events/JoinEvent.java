/*
 * Join event; the constructor does nothing but pass tag and payload upward.
 */
package app.events;

import event.Event;

public final class JoinEvent extends Event {

    public JoinEvent(Enum event, Object data) {
        super(event, data);
    }
}
