package topup;

import androidx.fragment.app.m_2;

import app.gateway.ApiGateway;

import provider.factory.RequestFactory;

/**
 * The wallet top-up owner app.common.ResponseMapper maps its results with: one response-data
 * parser per payment method (each decodes an order's response data, m_2.y1), the two order
 * converters for the methods whose code screen takes the whole order (provider.factory.RequestFactory,
 * the payment order's converter: ResponseMapper kinds 3 and 6), and the driver-profile store whose
 * current profile gives a zero balance its currency. Members as ResponseMapper reads them; built by
 * app.di3.AppComponent.topUpManager() (the app holder's fourth slot).
 */
public final class TopUpManager {
    public m_2 orangeMoneyParser;
    public m_2 danaWalletParser;
    public m_2 cardParser;
    public m_2 zainCashParser;
    public m_2 goPayParser;
    public m_2 rahalParser;
    /** The M-Pesa and MTN response-data parsers (app.topup.TopUpResultMapper kind 3: the payment instruction). */
    public m_2 mpesaParser;
    public m_2 mtnParser;
    public RequestFactory orderConverter;
    public RequestFactory alternateOrderConverter;
    public ProfileRepository profileRepository;
    /** The server session the top-up requests go out on (app.dispatch8.PaymentStep's wallet top-ups). */
    public ApiGateway gateway;
    /** The wallet connection whose client's responses are the balance answers ResponseMapper mode 8 maps. */
    public WalletNetwork network;
}
