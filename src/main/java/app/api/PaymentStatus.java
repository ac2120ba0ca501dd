/*
 * Payment states, each with a fixed integer code. The codes run from 1 to 3 and then from 10 to
 * 15.
 */
package app.api;

public enum PaymentStatus {
    PAID(1),
    PROCESSING(2),
    REJECTED(3),
    OBSOLETE_NO_FUNDS(10),
    AUTHORIZED(11),
    AUTHORIZED_VOIDED(12),
    REFUNDED(13),
    PROCESSING_3DS(14),
    VALIDATING_3DS(15);
    
    /**
     * The code does not follow ordinal(). For example, AUTHORIZED has ordinal 4 but code 11.
     */
    public final int code;

    private PaymentStatus(int codeValue) {
        this.code = codeValue;
    }

}
