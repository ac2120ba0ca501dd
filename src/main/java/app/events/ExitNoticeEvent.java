/*
 * Single-value enum; EXIT is the only constant a notice defines.
 */
package app.events;

public enum ExitNoticeEvent {
    EXIT
}
