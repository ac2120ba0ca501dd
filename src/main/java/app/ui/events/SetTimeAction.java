/*
 * Action type with a single value, enabling time setting.
 */
package app.ui.events;

public enum SetTimeAction {
    ENABLE_SET_TIME
}
