/*
 * Two payment error kinds, each tied to a fixed integer code.
 */
package app.api;

public enum PaymentError {
    WRONG_PRICE(1),
    NO_FUNDS(2);

    public final int code;

    private PaymentError(int code) {
        this.code = code;
    }
}
