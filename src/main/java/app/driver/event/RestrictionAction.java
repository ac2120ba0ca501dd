/*
 * Three constants: CHOOSE_RESTRICTION, EXIT and EXIT_FOREVERMORE, ordinals 0 to 2.
 */
package app.driver.event;

public enum RestrictionAction {
    CHOOSE_RESTRICTION,
    EXIT,
    EXIT_FOREVERMORE
}
