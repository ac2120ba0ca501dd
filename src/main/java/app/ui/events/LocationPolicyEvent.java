/*
 * Enum of three event types, for location info, the location policy and turning on the location
 * service.
 */
package app.ui.events;

public enum LocationPolicyEvent {
    SHOW_INFO,
    SHOW_LOCATION_POLICY,
    TURN_ON_LOCATION_SERVICE
}
