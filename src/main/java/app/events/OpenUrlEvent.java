/*
 * Event values for leaving or opening a URL.
 */
package app.events;

public enum OpenUrlEvent {
    EXIT,
    OPEN_URL
}
