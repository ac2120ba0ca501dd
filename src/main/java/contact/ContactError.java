/*
 * Validation errors for contact input: a phone number or email that is invalid or missing.
 */
package contact;

public enum ContactError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
