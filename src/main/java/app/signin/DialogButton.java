/*
 * Buttons a sign-in status dialog can offer; SignInStatusController switches on their ordinals.
 */
package app.signin;

public enum DialogButton {
    LOGOUT_ACCOUNT_OR_SWITCH_PROFILE,
    LOGIN,
    RELOGIN,
    TRY_AGAIN,
    APP_UPDATE,
    REGISTER,
    RECONNECT_NOW,
    SKIP,
    OK,
    DOWNLOAD
}
