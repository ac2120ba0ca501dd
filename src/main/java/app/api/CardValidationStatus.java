/*
 * Card validation states, each holding its integer in code; the codes jump from 5 to 10.
 */
package app.api;

public enum CardValidationStatus {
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

    private CardValidationStatus(int i) {
        this.code = i;
    }
}
