/*
 * Three constants: EXIT, SELECT_TRIP and SHOW_MORE, ordinals 0 to 2.
 */
package app.driver.event;

public enum TripSelectAction {
    EXIT,
    SELECT_TRIP,
    SHOW_MORE
}
