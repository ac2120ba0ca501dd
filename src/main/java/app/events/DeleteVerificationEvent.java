/*
 * Delete flow event values: exit, confirm deletion, or check the verification code.
 */
package app.events;

public enum DeleteVerificationEvent {
    EXIT,
    CONFIRM_DELETE,
    CHECK_VERIFICATION_CODE
}
