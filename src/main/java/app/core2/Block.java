package app.core2;

/**
 * A change of the device's system configuration, as ConnectivityMonitor reports it to the session
 * (onSystemConfigChanged) and controllers receive it (BaseController.onResult). Order assumed:
 * TaggedDelegate applies the locale for ordinal 0 and rebuilds the date pattern for ordinal 4.
 */
public enum Block {
    LOCALE,
    DATE_TIME,
    TIME_FORMAT,
    LOCATION_PROVIDERS,
    TIMEZONE,
    NETWORK_CONNECTION_CHANGED,
    NETWORK_VALIDATED_CHANGED
}
