/*
 * Send details event values: exit, details changed, send, success confirmed.
 */
package app.events;

public enum SendDetailsEvent {
    EXIT,
    DETAILS_CHANGED,
    SEND,
    SUCCESS_CONFIRMED
}
