/*
 * Payment account states, each paired with a fixed integer code. The codes jump from 5 to 10, so 6
 * to 9 name no state.
 */
package app.api;

public enum PaymentAccountStatus {

    NOT_VALIDATED(1),

    ACCEPTED(2),

    REJECTED(3),

    DELETED(4),

    EXPIRED(5),

    ERROR(10),

    PROCESSING_3DS(11),

    VALIDATING_3DS(12),

    ACCEPTED_PENDING(13);


    public final int code;

    PaymentAccountStatus(int code) {
        this.code = code;
    }
}
