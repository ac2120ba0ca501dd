/*
 * Builds a GoPayFragment from the account config alone; no payload field is read. The cast of the
 * payload is only a type check: null passes, and any other payload type throws ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.gopay.GoPayFragment;
import app.model3.GoPayAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

public final class ReviewGate extends PayGateFactory {
    public ReviewGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        paymentAccountResponseData = (GoPayAccountResponseData) paymentAccountResponseData;
        return new GoPayFragment(networkConfigHolder);
    }
}
