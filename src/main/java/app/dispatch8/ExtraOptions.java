package app.dispatch8;

import java.util.Set;

import app.logging.Logger2;

/**
 * The top-up use case (PaymentOrderPresenter.checkoutUseCase): the set of top-up methods the app
 * supports (the payment module's method set; RuleApplier kind 28 checks a chosen method against
 * it), the session source whose merchants RuleApplier kind 29 searches by id (warning on
 * {@link #logger} when none matches), and the payment gateways MultiDispatchLambda kind 23 routes a
 * payment method to. The constructor takes them in the order PaymentOrderPresenter passes them.
 */
public final class ExtraOptions {
    public final Logger2 logger = Logger2.getLogger(ExtraOptions.class);
    public final Set supportedMethods;
    public final Object source;
    public final Object router;
    public final Object paymentEvents;
    public final Object applePayGateway;
    public final Object pixGateway;
    public final Object gopayGateway;
    public final Object danaGateway;
    public final Object mobileMoneyGateway;
    public final Object zainCashGateway;
    public final Object fawryGateway;
    public final Object rahalGateway;

    public ExtraOptions(Set supportedMethods, Object source, Object router, Object paymentEvents,
            Object applePayGateway, Object pixGateway, Object gopayGateway, Object danaGateway,
            Object mobileMoneyGateway, Object zainCashGateway, Object fawryGateway,
            Object rahalGateway) {
        this.supportedMethods = supportedMethods;
        this.source = source;
        this.router = router;
        this.paymentEvents = paymentEvents;
        this.applePayGateway = applePayGateway;
        this.pixGateway = pixGateway;
        this.gopayGateway = gopayGateway;
        this.danaGateway = danaGateway;
        this.mobileMoneyGateway = mobileMoneyGateway;
        this.zainCashGateway = zainCashGateway;
        this.fawryGateway = fawryGateway;
        this.rahalGateway = rahalGateway;
    }
}
