package app.wallet;

/**
 * The wallet screen's rows, in the order PaymentEventHandler lists them (order assumed).
 */
public enum WalletItem {
    PAYMENT_METHODS,
    PAYOUT,
    PAYOUT_STRIPE,
    TRANSACTION_HISTORY
}
