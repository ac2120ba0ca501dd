package app.events;

/**
 * What the transaction details screen (TransactionDetailsActivity) sends its presenter,
 * app.account.TransactionPresenter: the toolbar's back button.
 */
public enum TransactionDetailsAction {
    EXIT
}
