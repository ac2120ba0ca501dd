package app.paymentview;

/**
 * The payment screen's options, in the order PaymentOrderPresenter opens their screens: the cards
 * list (ListFactory 0 over the pending items), ScreenFactory 1 (DocumentEditPresenter, a new entry),
 * ScreenFactory 2 (the CheckoutScreen onboarding), ScreenFactory 5 (TransactionPresenter, the
 * transactions). Constant names assumed from those screens.
 */
public enum PaymentOption {
    CARDS,
    NEW_DOCUMENT,
    CHECKOUT,
    TRANSACTIONS
}
