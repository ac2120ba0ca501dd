/*
 * Builds a ConfigPagerAdapter fragment with the account config and null for both network lists, so
 * no payload field is read. The cast of the payload serves only as a type check: null passes, and
 * a payload of another type throws ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.model3.ApplePayStripeAccountResponse;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;
import app.ui.ConfigPagerAdapter;

public final class EmptyGate extends PayGateFactory {
    public EmptyGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        paymentAccountResponseData = (ApplePayStripeAccountResponse) paymentAccountResponseData;
        return new ConfigPagerAdapter(networkConfigHolder, null, null);
    }
}
