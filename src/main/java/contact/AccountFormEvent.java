/*
 * Plain enum of nine constants: every AccountEditEvent name plus SET_NAME and SET_SURNAME, as
 * separate objects.
 */
package contact;

public enum AccountFormEvent {

    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_NAME,
    SET_SURNAME,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR

}
