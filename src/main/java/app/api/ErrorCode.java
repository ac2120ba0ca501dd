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
    /** The name some callers read the value by. */
    public final int code;

    private ErrorCode(final int value) {
        this.value = value;
        this.code = value;
    }

    /** The constant with this code, null for a code this app does not know. */
    public static ErrorCode fromCode(int code) {
        for (ErrorCode c : values()) {
            if (c.value == code) {
                return c;
            }
        }
        return null;
    }
}
