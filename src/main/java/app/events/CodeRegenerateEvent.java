/*
 * Code screen event values: exit, copy code to clipboard, regenerate code.
 */
package app.events;

public enum CodeRegenerateEvent {
    EXIT,
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
