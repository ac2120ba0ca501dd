/*
 * Enum of two event types: the timezone alone, or the time together with the timezone.
 */
package app.ui.events;

public enum TimezoneEvent {
    TIMEZONE,
    TIME_AND_TIMEZONE
}
