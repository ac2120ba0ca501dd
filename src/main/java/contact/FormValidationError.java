/*
 * Plain enum of seven constants, declaring no fields, constructors or methods.
 */
package contact;

public enum FormValidationError {

    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_KEY_VALUE,
    REQUIRED_KEY_VALUE,
    REQUIRED_FULL_NAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL

}
