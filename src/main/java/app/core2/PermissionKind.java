package app.core2;

/**
 * A runtime permission the app asks the driver for. Steps hold lists of these
 * (RequestPermissionsStep walks them in order); checkers classify each one and submit requests.
 */
public enum PermissionKind {
    LOCATION,
    CAMERA,
    GALLERY,
    CALL_PHONE,
    PUSH_NOTIFICATIONS,
    APP_TRACKING_TRANSPARENCY
}
