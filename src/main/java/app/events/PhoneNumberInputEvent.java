/*
 * Phone number input event values: exit, region, number changed or focused, continue.
 */
package app.events;

public enum PhoneNumberInputEvent {
    EXIT,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
