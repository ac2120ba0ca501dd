/*
 * One-constant event enum: EXIT is the only value defined.
 */
package app.events;

public enum ExitQueueEvent {
    EXIT
}
