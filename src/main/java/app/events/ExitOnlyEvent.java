/*
 * Event enum with EXIT as its sole and only constant.
 */
package app.events;

public enum ExitOnlyEvent {
    EXIT
}
