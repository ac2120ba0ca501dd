/*
 * Acknowledgement enum whose only event value is EXIT.
 */
package app.events;

public enum ExitAckEvent {
    EXIT
}
