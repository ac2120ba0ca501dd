/*
 * Two trip actions: EXIT with ordinal 0 and TRY_IT with ordinal 1.
 */
package app.driver.event;

public enum TripAction {
    EXIT,
    TRY_IT
}
