/*
 * Payment account event values: exit, change account, change value, continue, set CVV.
 */
package app.events;

public enum PaymentAccountEvent {
    EXIT,
    CHANGE_PAYMENT_ACCOUNT,
    CHANGE_VALUE,
    CONTINUE,
    SET_CVV
}
