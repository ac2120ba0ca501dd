/*
 * Turns a decoded pay-gate payload into a CardSummary fragment. createFragment casts the payload
 * to the card account response type and passes card3dsUrl and encrypted3dsPageBody with the
 * account config. A null payload leaves both values null, and a payload of another type throws
 * ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import app.model3.CardAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

public final class CreditGate extends PayGateFactory {
    public CreditGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        CardAccountResponseData cardAccountResponseData = (CardAccountResponseData) paymentAccountResponseData;
        return new CardSummary(networkConfigHolder, cardAccountResponseData != null ? cardAccountResponseData.card3dsUrl : null, cardAccountResponseData != null ? cardAccountResponseData.encrypted3dsPageBody : null);
    }
}
