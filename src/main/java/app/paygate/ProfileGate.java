/*
 * Turns a decoded pay-gate payload into a RouteArgs fragment. createFragment casts the payload to
 * its account-specific response type and passes dni, dniType, fullName, email and phoneNumber
 * along with the account config. A null payload leaves all five values null, and a payload of
 * another type throws ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.model3.PaymentAccountResponseData;
import app.model3.PixAccountResponseData;
import app.model3.TypeRegistry;
import app.route.RouteArgs;

public final class ProfileGate extends PayGateFactory {
    public ProfileGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        PixAccountResponseData pixAccountResponseData = (PixAccountResponseData) paymentAccountResponseData;
        return new RouteArgs(networkConfigHolder, pixAccountResponseData != null ? pixAccountResponseData.dni : null, pixAccountResponseData != null ? pixAccountResponseData.dniType : null, pixAccountResponseData != null ? pixAccountResponseData.fullName : null, pixAccountResponseData != null ? pixAccountResponseData.email : null, pixAccountResponseData != null ? pixAccountResponseData.phoneNumber : null);
    }
}
