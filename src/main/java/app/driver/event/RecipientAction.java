/*
 * Seven recipient actions, EXIT through SELECT_RECIPIENT, declared in ordinal order.
 */
package app.driver.event;

public enum RecipientAction {
    EXIT,
    CHANGE_SEARCH_TYPE,
    SET_SEARCH_TYPE,
    DISMISS_SET_SEARCH_TYPE,
    CHANGE_SEARCH_QUERY,
    SET_PHONE_FROM_CONTACTS,
    SELECT_RECIPIENT
}
