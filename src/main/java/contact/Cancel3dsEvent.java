/*
 * Plain enum of five constants, declaring no fields, constructors or methods.
 */
package contact;

public enum Cancel3dsEvent {

    SHOW_BACK_BUTTON,
    OPEN_URL,
    OPEN_PAGE_BODY,
    SHOW_CANCEL_3DS_DIALOG,
    IMPOSSIBLE_TO_CANCEL_3DS

}
