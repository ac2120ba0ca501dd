/*
 * One constant, EXIT, with ordinal 0, and nothing else.
 */
package app.driver.event;

public enum ExitAction {
    EXIT
}
