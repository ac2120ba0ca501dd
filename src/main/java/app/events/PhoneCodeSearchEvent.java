/*
 * Phone code search event values: search text changed, code selected, exit.
 */
package app.events;

public enum PhoneCodeSearchEvent {
    SEARCH_TEXT_CHANGED,
    PHONE_CODE_SELECTED,
    EXIT
}
