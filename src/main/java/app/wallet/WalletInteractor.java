package app.wallet;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Locale;

import app.api.ApiMoney;
import app.api.ApiWalletApplePayTopUpRequest;
import app.api.ApiWalletCardTopUpRequest;
import app.api.ApiWalletGoPayTopUpRequest;
import app.api.ApiWalletMtnTopUpRequest;
import app.api.ApiWalletPixTopUpRequest;
import app.api.ApiWalletTopUpResponse;
import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.api.ApiWalletTopUpRequest;
import app.core4.ListMerger;
import app.model3.ApplePayStripePaymentRequestData;
import app.model3.CardPaymentRequestData;
import app.model3.DanaWalletPaymentRequestData;
import app.model3.FawryPaymentRequestData;
import app.model3.GoPayPaymentRequestData;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.MpesaPaymentRequestData;
import app.model3.MtnPaymentRequestData;
import app.model3.OrangeMoneyPaymentRequestData;
import app.model3.PaymentOrderRequest;
import app.model3.PixPaymentRequestData;
import app.model3.RahalPaymentRequestData;
import app.model3.TypeRegistry;
import app.model3.ZainCashPaymentRequestData;
import app.repository.WalletRepository;
import message.Message2;

/**
 * The wallet top-up's state and requests (WalletTopUpPresenter's topUpParams): the wallet being
 * topped up (walletId, set when the wallet is created), the method of the top-up under way (method)
 * and the payment account it pays from (paymentAccountId, set by TopUpCheckout when the top-up
 * starts). topUp sends the method's wallet top-up request (the protocol's top-up messages, the
 * method's request data serialized into requestData as PaymentStep does) on the wallet's session
 * and answers with the payment order and its response data, decoded. loadPixDetails /
 * loadFawryDetails send the Pix / Fawry top-up again for the same payment account (a fresh payment
 * code, what the code screen's regenerate asks for).
 */
public final class WalletInteractor {
    public final WalletRepository repository;
    public final TypeRegistry registry;
    public Identifier walletId;
    public PaymentMethod method;
    public Identifier paymentAccountId;

    public WalletInteractor(WalletRepository repository, TypeRegistry registry) {
        this.repository = repository;
        this.registry = registry;
    }

    public d50.u_2 loadPixDetails(Identifier account, CurrencyCode currency, Money amount) {
        return topUp(PaymentMethod.BY_PIX, account, paymentAccountId, new ApiMoney(amount.amount, currency), null);
    }

    public d50.u_2 loadFawryDetails(Identifier account, CurrencyCode currency, Money amount) {
        return topUp(PaymentMethod.BY_FAWRY, account, paymentAccountId, new ApiMoney(amount.amount, currency), null);
    }

    /**
     * The top-up of walletId by money from paymentAccountId with method: a one-result stream of
     * the answer's payment order and its decoded response data (null when it carries none), as a
     * Map.Entry.
     */
    public d50.u_2 topUp(PaymentMethod method, Identifier walletId, Identifier paymentAccountId, ApiMoney money, String cvv) {
        ApiWalletTopUpRequest request;
        PaymentOrderRequest data;
        switch (method) {
            case BY_CARD: {
                request = new ApiWalletCardTopUpRequest();
                CardPaymentRequestData card = new CardPaymentRequestData();
                card.cvv = cvv;
                data = card;
                break;
            }
            case BY_PIX:
                request = new ApiWalletPixTopUpRequest();
                data = new PixPaymentRequestData();
                break;
            case BY_MTN:
                request = new ApiWalletMtnTopUpRequest();
                data = new MtnPaymentRequestData();
                break;
            case BY_GOPAY:
                request = new ApiWalletGoPayTopUpRequest();
                data = new GoPayPaymentRequestData();
                break;
            case BY_STRIPE_APPLE_PAY:
                request = new ApiWalletApplePayTopUpRequest();
                data = new ApplePayStripePaymentRequestData();
                break;
            case BY_MPESA:
                request = new ApiWalletTopUpRequest();
                data = new MpesaPaymentRequestData();
                break;
            case BY_ZAIN_CASH:
                request = new ApiWalletTopUpRequest();
                data = new ZainCashPaymentRequestData();
                break;
            case BY_FAWRY: {
                request = new ApiWalletTopUpRequest();
                FawryPaymentRequestData fawry = new FawryPaymentRequestData();
                fawry.language = Locale.getDefault().toLanguageTag();
                data = fawry;
                break;
            }
            case BY_DANA_E_WALLET:
                request = new ApiWalletTopUpRequest();
                data = new DanaWalletPaymentRequestData();
                break;
            case BY_RAHAL:
                request = new ApiWalletTopUpRequest();
                data = new RahalPaymentRequestData();
                break;
            case BY_ORANGE_MONEY:
                request = new ApiWalletTopUpRequest();
                data = new OrangeMoneyPaymentRequestData();
                break;
            default:
                return d50.u_2.d(new IllegalArgumentException("Wallet topUp is not available for " + method));
        }
        request.walletId = walletId;
        request.paymentAccountId = paymentAccountId;
        request.money = money;
        try {
            request.requestData = ListMerger.serialize(data);
        } catch (IOException e) {
            return d50.u_2.d(e);
        }
        return d50.u_2.wrap(repository.walletData.gateway.api.request(request).map(this::decode));
    }

    private Object decode(Message2 response) throws IOException {
        app.api.ApiPaymentOrder order = ((ApiWalletTopUpResponse) response).paymentOrder;
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(order, ListMerger.decode(order.responseData, registry));
    }
}
