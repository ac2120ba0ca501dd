/*
 * Action type with a single value, for setting a title.
 */
package app.ui.events;

public enum TitleAction {
    SET_TITLE,
}
