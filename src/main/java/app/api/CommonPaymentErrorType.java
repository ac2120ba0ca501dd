package app.api;

/** Common payment error kind (ApiPaymentError field 7). Each constant carries its wire code, the number the message reads and writes. */
public enum CommonPaymentErrorType {
    INSUFFICIENT_FUNDS(1),
    WITHDRAWAL_LIMIT_EXCEEDED(2),
    INCORRECT_CARD_DETAILS(3),
    THREE_D_SECURE_REQUIRED(4),
    UNSUPPORTED_CARD_TYPE(5),
    ENCRYPTION_KEY_STALE(6),
    THREE_D_SECURE_FAILED(7),
    GATEWAY_TIMEOUT(8),
    INVALID_PHONE_NUMBER(9),
    TOO_MANY_ATTEMPTS(10);

    public final int code;

    CommonPaymentErrorType(int code) {
        this.code = code;
    }
}
