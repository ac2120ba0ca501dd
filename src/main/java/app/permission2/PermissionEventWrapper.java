/*
 * Event subclass that hands an enum kind and content straight to Event.
 */
package app.permission2;

import event.Event;

public final class PermissionEventWrapper extends Event {
    public PermissionEventWrapper(Enum event, Object content) {
        super(event, content);
    }
}
