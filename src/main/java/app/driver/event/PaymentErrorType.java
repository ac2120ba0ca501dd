/*
 * Two error types: NO_FUNDS with ordinal 0 and WRONG_TOTAL with ordinal 1.
 */
package app.driver.event;

public enum PaymentErrorType {
    NO_FUNDS,
    WRONG_TOTAL
}
