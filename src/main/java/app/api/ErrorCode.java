package app.api;

/**
 * Request error code.
 */
public enum ErrorCode {
    /**
     * Some general error.
     */
    GENERAL_ERROR(0),
    /**
     * Provided topup request is invalid.
     */
    TOPUP_REQUEST_NOT_VALID(1),
    /**
     * Withdraw request is invalid.
     */
    WITHDRAW_REQUEST_NOT_VALID(2),
    /**
     * Compensate request is invalid.
     */
    COMPENSATE_REQUEST_NOT_VALID(3);
    /**
     * Wire value of the error code, starting from 0 for the general error.
     */
    public final int value;

    private ErrorCode(final int value) {
        this.value = value;
    }
}
