/*
 * KeyEvent2 hands its enum tag and payload directly to the Event constructor.
 */
package app.events;

import event.Event;

public final class KeyEvent2 extends Event {

    public KeyEvent2(Enum event, Object data) {
        super(event, data);
    }
}
