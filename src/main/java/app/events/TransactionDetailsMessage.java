package app.events;

/**
 * What app.account.TransactionPresenter tells the transaction details screen: SHOW_TRANSACTION with
 * the app.details.TransactionDetails to show (on each attach).
 */
public enum TransactionDetailsMessage {
    SHOW_TRANSACTION
}
