/*
 * Ways a payment is made or its state, from card to wallet.
 */
package app.ui.events;

public enum PaymentMethodType {
    CARD_PAYMENT,
    CARD_WAIT_FOR_PAYMENT,
    MANUAL_PAYMENT,
    COMPANY_PAYMENT,
    PAID_WITH_CARD,
    TERMINAL_PAYMENT,
    WALLET_PAYMENT,
    APPLE_PAY
}
