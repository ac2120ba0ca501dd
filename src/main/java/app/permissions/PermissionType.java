package app.permissions;

/**
 * What the location check found missing: the runtime location permission, the device's location
 * service, or location by GPS. The checkers collect these in sets and the prompt shows them.
 */
public enum PermissionType {
    LOCATION_PERMISSION,
    LOCATION_SERVICE,
    LOCATION_BY_GPS
}
