package app.screenevents;

import event.Event;

/**
 * A user action on the permission screen; its action is a PermissionAction.
 */
public final class PermissionEvent extends Event {
    public PermissionEvent(PermissionAction action, Object payload) {
        super(action, payload);
    }
}
