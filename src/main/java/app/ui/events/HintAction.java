/*
 * Action types that toggle a progress indicator or show hints.
 */
package app.ui.events;

public enum HintAction {
    SHOW_PROGRESS,
    SHOW_HINTS
}
