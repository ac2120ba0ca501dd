/*
 * Opens and runs a wallet top-up through the shared WalletInteractor, telling it the payment
 * method on each call before anything else. start turns the wallet update flow into a stream of
 * balance lookups for one merchant and currency. topUp first resolves a payment account id, then
 * stores it on the interactor and asks the interactor for the top-up. It then turns the
 * interactor's answer, an order paired with method-specific response data, into a state object
 * through toState.
 */
package app.checkout;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import app.api.ApiPaymentOrder;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.api.UpdateWallet;
import app.card.CardState;
import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import app.dialog.PrimaryLabelItem;
import app.dialog.SecondaryLabelItem;
import app.gateway.PaymentKey;
import app.mapping.Mappers;
import app.mapping.MoneyMapper;
import app.model3.CardPaymentResponseData;
import app.model3.DanaWalletPaymentResponseData;
import app.model3.GoPayPaymentResponseData;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.MpesaPaymentResponseData;
import app.model3.MtnPaymentResponseData;
import app.model3.OrangeMoneyPaymentResponseData;
import app.model3.RahalPaymentResponseData;
import app.model3.ZainCashPaymentResponseData;
import app.payview.PendingRequest;
import app.repository.WalletRepository;
import app.request.NamedRequest;
import app.wallet.WalletInteractor;
import gopay.GoPayRequest;
import payment.tagged.TaggedRequest;
import ui.NamedItem;

/**
 * The wallet top-up's checkout (WalletTopUpPresenter's checkoutService2). start opens a top-up:
 * the interactor takes the request's method, and the answer is the merchant's wallet balance in the
 * request's currency as the server's wallet updates bring it (empty while the wallet holds none in
 * it). topUp makes the payment (CardFlowStep 23): the method's top-up request from the card's
 * payment account, or for the other methods from the merchant's first gateway of the method, its
 * answer as the card state the presenter's handlePaymentResult reads for that method (the link,
 * code or 3DS url in the method's own result type).
 */
public final class TopUpCheckout {
    /**
     * Taken from the interactor in the constructor, so it is the interactor's own repository.
     */
    public final WalletRepository repository;
    public final WalletInteractor interactor;
    /**
     * Every wallet update from the server; start filters it per merchant.
     */
    public final flow.Flow walletUpdates;

    public TopUpCheckout(WalletInteractor interactor, flow.Flow walletUpdates) {
        this.interactor = interactor;
        this.repository = interactor.repository;
        this.walletUpdates = walletUpdates;
    }

    public d50.m_2 start(PaymentKey request, Money amount, CardSummary card) {
        // Set first so the interactor knows the method before the balance stream is subscribed.
        interactor.method = request.kind;
        app.model3.CurrencyCode currency = MoneyMapper.currencyOf(request.currency);
        flow.Flow<Object> updates = walletUpdates;
        // Objects.equals lets a null merchant id match a null request merchant. Each matching
        // update emits one value: an Optional that is empty when no balance of that currency is
        // present, so the update is not dropped.
        return d50.m_2.wrap(updates
                .filter(update -> Objects.equals(((UpdateWallet) update).merchantId, request.merchant))
                .map(update -> balanceIn((UpdateWallet) update, currency)));
    }

    /**
     * Returns the first non-null balance whose currency is the same instance as the wanted one.
     * For example, balances [USD 5, EUR 3] and EUR give EUR 3. A null list gives empty.
     */
    private static Optional<Money> balanceIn(UpdateWallet update, app.model3.CurrencyCode currency) {
        List balances = update.balance;
        if (balances != null) {
            for (Object balance : balances) {
                if (balance != null && ((Money) balance).currency == currency) {
                    return Optional.of((Money) balance);
                }
            }
        }
        return Optional.empty();
    }

    public d50.h_2 topUp(Identifier walletId, PaymentKey request, CardSummary card, Money amount, String cvv) {
        PaymentMethod method = request.kind;
        interactor.method = method;
        d50.u_2 account;
        // By card, the account comes from the card's own NetworkConfigHolder and needs no gateway
        // lookup.
        if (method == PaymentMethod.BY_CARD) {
            account = d50.u_2.f(((NetworkConfigHolder) card.a).logger);
        } else {
            // The PaymentType is looked up by the method's name, e.g. BY_PIX gives
            // PaymentType.BY_PIX. A method without a same-named PaymentType throws
            // IllegalArgumentException here, before any request.
            account = request.profile.findGateway(PaymentType.valueOf(method.name()), request.currency);
        }
        // The amount is resent in the request's currency, not the Money's own.
        app.api.ApiMoney money = new app.api.ApiMoney(amount.amount, request.currency);
        return d50.h_2.wrap(account.flatMap(accountId -> {
            // Stored before interactor.topUp runs, so the interactor holds the id during the
            // payment call.
            interactor.paymentAccountId = (Identifier) accountId;
            return interactor.topUp(method, walletId, (Identifier) accountId, money, cvv);
        }).map(details -> toState(method, (Map.Entry) details)).toMaybe());
    }

    /**
     * The entry's key is the server's order, wrapped as a CardState. Its value is the method's
     * response data, which may be null, and each method's link or instruction is then null. Pix
     * and Fawry hand the whole entry to Mappers kinds 16 and 17.
     */
    private static Object toState(PaymentMethod method, Map.Entry details) {
        CardState order = new CardState((ApiPaymentOrder) details.getKey());
        Object data = details.getValue();
        switch (method) {
            case BY_CARD: {
                NamedRequest state = new NamedRequest(order);
                // The card's 3DS page url, which handlePaymentResult opens before the payment
                // counts as paid.
                state.label = data != null ? ((CardPaymentResponseData) data).payment3dsUrl : null;
                return state;
            }
            case BY_PIX:
                return new Mappers(16).apply_2(details);
            case BY_FAWRY:
                return new Mappers(17).apply_2(details);
            case BY_MTN: {
                PrimaryLabelItem state = new PrimaryLabelItem(order);
                state.label = data != null ? ((MtnPaymentResponseData) data).paymentInstruction : null;
                return state;
            }
            case BY_MPESA: {
                PrimaryLabelItem state = new PrimaryLabelItem(order);
                state.label = data != null ? ((MpesaPaymentResponseData) data).paymentInstruction : null;
                return state;
            }
            case BY_GOPAY: {
                GoPayRequest state = new GoPayRequest(order);
                state.value = data != null ? ((GoPayPaymentResponseData) data).paymentLink : null;
                return state;
            }
            case BY_DANA_E_WALLET: {
                NamedItem state = new NamedItem(order);
                state.label = data != null ? ((DanaWalletPaymentResponseData) data).paymentLink : null;
                return state;
            }
            case BY_ZAIN_CASH: {
                TaggedRequest state = new TaggedRequest(order);
                state.tag = data != null ? ((ZainCashPaymentResponseData) data).paymentLink : null;
                return state;
            }
            case BY_RAHAL: {
                PendingRequest state = new PendingRequest(order);
                state.payload = data != null ? ((RahalPaymentResponseData) data).paymentLink : null;
                return state;
            }
            case BY_ORANGE_MONEY: {
                SecondaryLabelItem state = new SecondaryLabelItem(order);
                state.label = data != null ? ((OrangeMoneyPaymentResponseData) data).paymentLink : null;
                return state;
            }
            default:
                // Methods without a case get the bare order state with no link, code or url.
                return order;
        }
    }
}
