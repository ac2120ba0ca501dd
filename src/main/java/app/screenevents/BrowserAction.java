package app.screenevents;

/**
 * What the user did on the browser screen (StatusScreenController's onEvent closes on EXIT).
 */
public enum BrowserAction {
    EXIT
}
