package app.session2;

/**
 * The app's session state as SessionManager2 reports it to its startup listeners (notifyState); the
 * sign-in status screen (SignInStatusController.applyStatus) and the sign-in step pick what to show
 * by ordinal. Eleven names are the callers'; the others and every position are assumed, placed so
 * that the screen's texts fit them (1 the initializing progress, 2 an access error, 8 the initialized
 * session ConnectionEventHandler traces, 14 the download of another app, 15/16 the waiting progress of
 * a logout or profile switch, 17/18 the two disconnects with their trace, 19 the sign-in progress,
 * 20 the reconnect offer).
 */
public enum AppState {
    Connected,
    InitializingApp,
    ProfileAccessDenied,
    AccountError,
    UpdateRequired,
    RetryLater,
    UpdateAvailable,
    State7,
    SignedIn,
    Blocked,
    RetryableError,
    LoginNeeded,
    ProfileError,
    LoginRequired,
    RedirectToAnotherApp,
    LogoutAccount,
    SwitchProfile,
    RemoteDisconnect,
    InternalDisconnect,
    SigningIn,
    NoConnection,
    State21,
    Loading;

    /**
     * The reason of the last disconnect (SessionManager2.disconnect), shown after the status
     * message as its trace. The constant is shared, so the last reason stays until replaced.
     */
    public String trace;
}
