/*
 * Lists the outcomes of an account logout step: exit, logout, or company selected.
 */
package app.events;

public enum AccountLogoutEvent {
    EXIT,
    LOGOUT_ACCOUNT,
    COMPANY_SELECTED
}
