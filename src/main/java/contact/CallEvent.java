/*
 * Plain enum of seven constants, declaring no fields, constructors or methods.
 */
package contact;

public enum CallEvent {

    SHOW_PROGRESS,
    SHOW_CALL_WARNING,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SHOW_WEB_PAGE,
    ENABLE_REQUEST_CODE,
    SHOW_VERIFICATION_ERROR
    
}
