/*
 * Turns a decoded pay-gate payload into a ConfigPagerAdapter fragment. createFragment casts the
 * payload to its account-specific response type and passes its chargableNetworks and
 * authorizableNetworks along with the account config. A null payload gives null for both lists,
 * and a payload of another type throws ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.model3.ApplePayAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;
import app.ui.ConfigPagerAdapter;

public final class BankAccountGate extends PayGateFactory {
    public BankAccountGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        ApplePayAccountResponseData applePayAccountResponseData = (ApplePayAccountResponseData) paymentAccountResponseData;
        return new ConfigPagerAdapter(networkConfigHolder, applePayAccountResponseData != null ? applePayAccountResponseData.chargableNetworks : null, applePayAccountResponseData != null ? applePayAccountResponseData.authorizableNetworks : null);
    }
}
