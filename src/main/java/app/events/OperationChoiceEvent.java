/*
 * Operation choice event values: exit, process chosen operation, app update available.
 */
package app.events;

public enum OperationChoiceEvent {
    EXIT,
    PROCESS_CHOSEN_OPERATION,
    AVAILABLE_SHOW_APP_UPDATE
}
