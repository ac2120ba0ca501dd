/*
 * Enum of two outcomes: a fee confirmation is required, or failure.
 */
package app.fee;

public enum FeeResult {
    CONFIRM_FEE_REQUIRED,
    FAILED;
}
