package app.screenevents;

/**
 * What the user did on the permission screen (StatusScreenController's onEvent closes on EXIT).
 */
public enum PermissionAction {
    EXIT
}
