/*
 * Turns a decoded pay-gate payload into a MessageFragment. createFragment casts the payload to its
 * account-specific response type and passes only its phoneNumber, which MessageFragment stores as
 * title. A null payload gives a null title; a payload of another type throws ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.model3.PaymentAccountResponseData;
import app.model3.RahalAccountResponseData;
import app.model3.TypeRegistry;
import app.payview.MessageFragment;

public final class DetailGate extends PayGateFactory {
    public DetailGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        RahalAccountResponseData rahalAccountResponseData = (RahalAccountResponseData) paymentAccountResponseData;
        return new MessageFragment(networkConfigHolder, rahalAccountResponseData != null ? rahalAccountResponseData.phoneNumber : null);
    }
}
