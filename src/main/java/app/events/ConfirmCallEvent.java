/*
 * Holds the single event value CONFIRM_CALL, with no EXIT constant.
 */
package app.events;

public enum ConfirmCallEvent {
    CONFIRM_CALL
}
