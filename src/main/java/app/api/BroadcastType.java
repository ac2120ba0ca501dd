/*
 * Enumerates three broadcast modes: not supported, instant broadcast and delayed broadcast.
 */
package app.api;

public enum BroadcastType {
    NOT_SUPPORTED,
    INSTANT_BROADCAST,
    DELAYED_BROADCAST
}
