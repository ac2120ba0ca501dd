/*
 * Event values for either leaving or placing a phone call.
 */
package app.events;

public enum CallPhoneEvent {
    EXIT,
    CALL_PHONE
}
