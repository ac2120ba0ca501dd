/*
 * Five top-up actions, EXIT through CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, ordinals 0 to 4.
 */
package app.driver.event;

public enum TopUpAction {
    EXIT,
    TOP_UP,
    TRANSFER,
    SELECT_ITEM,
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG
}
