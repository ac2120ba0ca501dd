/*
 * Enum with one constant, REQUEST_PERMISSIONS, for permission events.
 */
package app.permission2;

public enum PermissionEvent {
    REQUEST_PERMISSIONS;

    PermissionEvent() {
    }
}
