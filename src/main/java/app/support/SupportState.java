package app.support;

/**
 * Process-wide support state: set once the driver has asked for help (UserInfoPresenter's
 * licence form "need help").
 */
public final class SupportState {
    public static boolean helpRequested;

    private SupportState() {
    }
}
