/*
 * Action types that set restriction data or request mode, or block skipping.
 */
package app.ui.events;

public enum RestrictionAction {
    SET_RESTRICTIONS_DATA,

    SET_REQUEST_MODE,

    DISALLOW_TO_SKIP
}
