/*
 * Enum of two work states: idle and working.
 */
package app.ui.events;

public enum WorkingState {
    IDLE,
    WORKING
}
