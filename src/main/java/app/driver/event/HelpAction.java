/*
 * Enum whose single value EXIT has ordinal 0.
 */
package app.driver.event;

public enum HelpAction {
    EXIT
}
