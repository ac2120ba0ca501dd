/*
 * Two constants: LOGOUT_CONFIRMED with ordinal 0 and CONFIRM_DELETE_ACCOUNT with ordinal 1.
 */
package app.driver.event;

public enum LogoutAction {
    LOGOUT_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT
}
