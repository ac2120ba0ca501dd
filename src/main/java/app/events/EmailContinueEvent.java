/*
 * Email step event values: region, national number and email edits and focus, continue.
 */
package app.events;

public enum EmailContinueEvent {
    EXIT,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    CONTINUE
}
