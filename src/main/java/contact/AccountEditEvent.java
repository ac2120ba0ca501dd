/*
 * Plain enum of seven constants, declaring no fields, constructors or methods.
 */
package contact;

public enum AccountEditEvent {

    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR

}
