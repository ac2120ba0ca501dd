/*
 * Plain enum of five constants, declaring no fields, constructors or methods.
 */
package contact;

public enum MessagesEvent {

    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    CLEAR_INPUT

}
