/*
 * CVV dialog event values: exit, set CVV, confirm, open link, close dialog.
 */
package app.events;

public enum CvvDialogEvent {
    EXIT,
    SET_CVV,
    CONFIRM,
    OPEN_LINK,
    CLOSE_DIALOG
}
