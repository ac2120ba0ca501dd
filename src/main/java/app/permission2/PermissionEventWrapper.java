package app.permission2;

import app.events.EventWrapper;

/**
 * Pairs a permission event with its payload.
 */
public final class PermissionEventWrapper extends EventWrapper {
    public PermissionEventWrapper(Enum event, Object content) {
        super(event, content);
    }
}
