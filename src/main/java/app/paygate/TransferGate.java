/*
 * Turns a decoded pay-gate payload into a TextArgsFragment. createFragment casts the payload to
 * its account-specific response type and passes customerEmail and customerMobile with the account
 * config. A null payload leaves both values null, and a payload of another type throws
 * ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import fragments.TextArgsFragment;
import app.model3.FawryAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

public final class TransferGate extends PayGateFactory {
    public TransferGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        FawryAccountResponseData fawryAccountResponseData = (FawryAccountResponseData) paymentAccountResponseData;
        return new TextArgsFragment(networkConfigHolder, fawryAccountResponseData != null ? fawryAccountResponseData.customerEmail : null, fawryAccountResponseData != null ? fawryAccountResponseData.customerMobile : null);
    }
}
