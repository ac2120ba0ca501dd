/*
 * Message compose event values: text changed, validation error, send, exit.
 */
package app.events;

public enum MessageComposeEvent {
    NEW_MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_NEW_MESSAGE,
    EXIT
}
