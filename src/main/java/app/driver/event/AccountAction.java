/*
 * Four account actions; EXIT has ordinal 0 and CONTACT ordinal 3.
 */
package app.driver.event;

public enum AccountAction {
    EXIT,
    LOGOUT,
    CONFIRM,
    CONTACT
}
