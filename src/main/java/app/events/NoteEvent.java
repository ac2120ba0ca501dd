/*
 * Note event that passes its enum tag and payload to Event unchanged.
 */
package app.events;

import event.Event;

public final class NoteEvent extends Event {

    public NoteEvent(Enum event, Object data) {
        super(event, data);
    }
}
