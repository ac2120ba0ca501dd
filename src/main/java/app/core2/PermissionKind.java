package app.core2;

/**
 * A runtime permission the app asks the driver for. Steps hold lists of these
 * (RequestPermissionsStep walks them in order); checkers classify each one and submit requests.
 */
public enum PermissionKind {
    // PermissionInfoPresenter's dialog texts read LOCATION as ordinal 2, APP_TRACKING_TRANSPARENCY as
    // 4 and PUSH_NOTIFICATIONS as 5; the other positions are assumed.
    CAMERA,
    GALLERY,
    LOCATION,
    CALL_PHONE,
    APP_TRACKING_TRANSPARENCY,
    PUSH_NOTIFICATIONS
}
