/*
 * Enum of seven event types for the recipient search flow, its progress display and its requests.
 */
package app.ui.events;

public enum RecipientSearchEvent {
    SHOW_PROGRESS,
    SET_SEARCH_TYPE,
    REQUEST_SEARCH_TYPE,
    REQUEST_PHONE_FROM_CONTACTS,
    REQUEST_INPUT_FOCUS,
    SHOW_RECIPIENTS,
    SHOW_EMPTY_LIST_PLACEHOLDER
}
