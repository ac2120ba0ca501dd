/*
 * Action types for a contact screen: active state, buttons and progress.
 */
package app.ui.events;

public enum ContactAction {
    SET_ACTIVE,
    SHOW_CONFIRM_BUTTON,
    SHOW_CONTACT_BUTTON,
    SHOW_PROGRESS
}
