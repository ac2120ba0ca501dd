/*
 * Plain enum of nine constants, declaring no fields, constructors or methods at all.
 */
package contact;

public enum DniFormEvent {

    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_DNI_TYPE,
    SET_DNI_VALUE,
    SET_FULL_NAME,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR

}
