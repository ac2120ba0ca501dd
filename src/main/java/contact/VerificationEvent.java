/*
 * Plain enum of three constants, declaring no fields, constructors or methods.
 */
package contact;

public enum VerificationEvent {

    SET_VERIFICATION_CODE,
    ALLOW_CONFIRM,
    SHOW_WRONG_VERIFICATION_CODE

}
