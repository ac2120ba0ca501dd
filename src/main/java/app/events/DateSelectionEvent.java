/*
 * Date selection event values: cancel, date changed, or done.
 */
package app.events;

public enum DateSelectionEvent {
    CANCEL,
    DATE_CHANGED,
    DONE
}
