package di;

import app.api.PaymentType;
import app.card.CardSummary;
import app.dispatch8.PaymentStep;
import app.factory2.ChainedTask;
import app.gateway.MerchantProfile;
import app.mapping.MoneyMapper;
import app.model3.Identifier;
import app.model3.Money;
import flow.FlowBuilder;

import java.util.Optional;

/**
 * What the wallet top-up chains reach (WalletTopUpPresenter's top-up repository, handed to
 * app.dispatch8.PaymentStep, ResultSelector and ChainedTask): the payment resolver and component
 * builder a payment step sends through, the locale provider (an AuthState) whose tag the default
 * step adds, and the four lookups the result selector reads by kind (item provider, presenter
 * binder, group loader, profile loader). Each reader casts the slot it needs.
 *
 * As the top-up repository (app.config.ImageCodec kind 23) it also holds the three wallet clients
 * the kind hands to app.dispatch8.ActionHandler (GoPay, ZainCash, Dana) and starts the top-ups that
 * need no gateway client: the card (ChainedTask kind 6), PIX and Fawry (PaymentStep kinds 2 and 6
 * on the merchant's gateway for the method).
 */
public final class PaymentDependencies {
    public Object paymentResolver;
    public Object componentBuilder;
    public Object localeProvider;
    public Object itemProvider;
    public Object presenterBinder;
    public Object groupLoader;
    public Object profileLoader;

    /** The wallet clients ImageCodec kind 23 hands to ActionHandler kinds 3 / 4 / 5. */
    public Object goPayClient;
    public Object zainCashClient;
    public Object danaClient;

    /** The card top-up of the wallet: the card's method with the CVV as token (none: a null token). */
    public final FlowBuilder<?> createTopUp(Identifier walletId, CardSummary card, Money amount, String cvv) {
        FlowBuilder<Optional<String>> token = FlowBuilder.just(Optional.ofNullable(cvv));
        return new r50.i_2(token, new ChainedTask(this, walletId, card, amount, 6), 0);
    }

    /** The PIX top-up of the wallet through the merchant's PIX gateway for the amount's currency. */
    public final FlowBuilder<?> startTopUp(Identifier walletId, MerchantProfile gateway, Money amount) {
        return gatewayTopUp(walletId, gateway, amount, PaymentType.BY_PIX, 2);
    }

    /** The Fawry top-up of the wallet through the merchant's Fawry gateway for the amount's currency. */
    public final FlowBuilder<?> requestTopUp(Identifier walletId, MerchantProfile gateway, Money amount) {
        return gatewayTopUp(walletId, gateway, amount, PaymentType.BY_FAWRY, 6);
    }

    private FlowBuilder<?> gatewayTopUp(Identifier walletId, MerchantProfile gateway, Money amount, PaymentType type, int step) {
        d50.u_2 found = gateway.findGateway(type, MoneyMapper.apiCurrencyOf(amount.currency));
        return new r50.i_2(found, new PaymentStep(this, walletId, amount, step), 0);
    }
}
