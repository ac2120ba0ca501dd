/*
 * Schedule actions EXIT, TIME_CHANGED and SET_TIME, with ordinals 0 to 2.
 */
package app.driver.event;

public enum ScheduleAction {
    EXIT,
    TIME_CHANGED,
    SET_TIME
}
