/*
 * Plain enum of six constants, declaring no fields, constructors or methods.
 */
package contact;

public enum AccountInfoEvent {

    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR

}
