/*
 * Payment error categories, each holding an integer code from 1 to 3.
 */
package app.api;

public enum PaymentErrorType {
    CARD_ERROR(1),
    BANK_ERROR(2),
    SETTINGS_ERROR(3);
    
    public final int code;

    PaymentErrorType(int code) {
        this.code = code;
    }
}
