/*
 * Eleven payment detail actions in ordinal order, from SHOW_EXTENDED_DETAILS at 0 to
 * PAYMENT_WITH_CHANGE at 10.
 */
package app.driver.event;

public enum PaymentDetailsAction {
    SHOW_EXTENDED_DETAILS,
    SELECT_TOTAL_AMOUNT,
    SELECT_EXTRA_AMOUNT,
    CONFIRM_TOTAL,
    REPORT_ISSUE,
    EXIT,
    CONFIRM_CASH_PAYMENT,
    CONFIRM_TERMINAL_PAYMENT,
    REPORT,
    PAYMENT_WITHOUT_CHANGE,
    PAYMENT_WITH_CHANGE
}
