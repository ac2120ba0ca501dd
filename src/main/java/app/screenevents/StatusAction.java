package app.screenevents;

/**
 * What the user did on the status screen (StatusScreenController's onEvent closes on EXIT).
 */
public enum StatusAction {
    EXIT
}
