/*
 * Enum of two menu event types: setting the menu items and opening a URL.
 */
package app.ui.events;

public enum MenuEvent {
    SET_MENU_ITEMS,
    OPEN_URL
}
