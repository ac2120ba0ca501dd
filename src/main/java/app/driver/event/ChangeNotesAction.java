/*
 * Five actions, from EXIT through CONFIRM_SUCCESS, declared in ordinal order.
 */
package app.driver.event;

public enum ChangeNotesAction {
    EXIT,
    CHANGE_AMOUNT,
    CHANGE_NOTES,
    SEND,
    CONFIRM_SUCCESS
}
