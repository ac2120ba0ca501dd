/*
 * Enum of three event types for updating the working radius and for enabling its increase or
 * decrease.
 */
package app.ui.events;

public enum WorkingRadiusEvent {
    UPDATE_WORKING_RADIUS_VALUE,
    ENABLE_WORKING_RADIUS_INCREASING,
    ENABLE_WORKING_RADIUS_DECREASING
}
