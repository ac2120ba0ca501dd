/*
 * Plain enum of two constants, declaring no fields, constructors or methods.
 */
package contact;

public enum PhoneInputError {

    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER

}
