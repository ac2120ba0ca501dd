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

    /**
     * TopUpPresenter's check on each amount change: the fee the top-up of {@code amount} by the
     * key's method would cost, as an Optional (FlowActionHandler 6 shows it, or none for empty).
     * The method's gateway account (or the chosen card) is found as MultiDispatchLambda kind 23
     * routes the method over this use case's gateways, its fee is applied to the amount by
     * ActionHandler kind 6 (a transactional fee's fixed parts plus its percentages); no account, no
     * fee or no amount gives empty. The routing and the fee step are the
     * callers'; joining them here is assumed.
     */
    public d50.u_2 validate(app.gateway.PaymentKey key, app.model3.Money amount, app.card.CardSummary card) {
        d50.h_2 fee = (d50.h_2) new app.factory2.MultiDispatchLambda(this, card, key, 23).dispatch(key.kind);
        return fee.k(new ActionHandler(amount, 6)).b(java.util.Optional.empty());
    }
}
