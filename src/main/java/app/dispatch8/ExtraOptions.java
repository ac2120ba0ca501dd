package app.dispatch8;

import java.util.Set;

import app.logging.Logger2;

/**
 * The payment-order screen's top-up use case (PaymentOrderPresenter.checkoutUseCase): the set of
 * top-up methods the app supports (the payment module's method set), which RuleApplier kind 28
 * checks a chosen method against, and the repositories the presenter hands it. RuleApplier kind 29
 * warns on {@link #logger} when a merchant id is not found.
 */
public final class ExtraOptions {
    public final Logger2 logger = Logger2.getLogger(ExtraOptions.class);
    public final Set supportedMethods;
    public final Object account;
    public final Object router;
    public final Object paymentEvents;
    public final Object walletSource;
    public final Object statusSource;
    public final Object creditAdapter;
    public final Object officeAdapter;
    public final Object refundSource;
    public final Object transactionSource;
    public final Object receiptSource;
    public final Object cardAdapter;

    public ExtraOptions(Set supportedMethods, Object account, Object router, Object paymentEvents,
            Object walletSource, Object statusSource, Object creditAdapter, Object officeAdapter,
            Object refundSource, Object transactionSource, Object receiptSource, Object cardAdapter) {
        this.supportedMethods = supportedMethods;
        this.account = account;
        this.router = router;
        this.paymentEvents = paymentEvents;
        this.walletSource = walletSource;
        this.statusSource = statusSource;
        this.creditAdapter = creditAdapter;
        this.officeAdapter = officeAdapter;
        this.refundSource = refundSource;
        this.transactionSource = transactionSource;
        this.receiptSource = receiptSource;
        this.cardAdapter = cardAdapter;
    }
}
