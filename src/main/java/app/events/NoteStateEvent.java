/*
 * Note state event, delegating tag and data straight to the Event constructor.
 */
package app.events;

import event.Event;

public final class NoteStateEvent extends Event {

    public NoteStateEvent(Enum event, Object data) {
        super(event, data);
    }
}
