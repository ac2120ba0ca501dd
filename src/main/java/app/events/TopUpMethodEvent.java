/*
 * Top-up method event values: exit, or select a top-up method.
 */
package app.events;

public enum TopUpMethodEvent {
    EXIT,
    SELECT_TOP_UP_METHOD
}
