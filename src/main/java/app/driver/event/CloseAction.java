/*
 * Enum holding EXIT as its one value, with ordinal 0.
 */
package app.driver.event;

public enum CloseAction {
    EXIT
}
