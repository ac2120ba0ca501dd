/*
 * Three actions: EXIT, CHANGE_AMOUNT and DONE, with ordinals 0 to 2.
 */
package app.driver.event;

public enum AmountAction {
    EXIT,
    CHANGE_AMOUNT,
    DONE
}
