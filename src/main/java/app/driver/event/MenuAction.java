/*
 * Two menu actions, SELECT_MENU_ITEM and TOGGLE_MENU, in ordinal order.
 */
package app.driver.event;

public enum MenuAction {
    SELECT_MENU_ITEM,
    TOGGLE_MENU
}
