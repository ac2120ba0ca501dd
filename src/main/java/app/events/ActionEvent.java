/*
 * Two event values only: EXIT, or perform the generic ACTION.
 */
package app.events;

public enum ActionEvent {
    EXIT,
    ACTION
}
