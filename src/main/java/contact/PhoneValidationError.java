/*
 * Plain enum of six constants, declaring no fields, constructors or methods.
 */
package contact;

public enum PhoneValidationError {

    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    REQUIRED_NAME,
    REQUIRED_SURNAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL

}
