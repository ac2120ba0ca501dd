/*
 * Turns a decoded pay-gate payload into an InfoDialogArgs fragment. createFragment casts the
 * payload to its account-specific response type and passes firstName, lastName, email and
 * phoneNumber along with the account config. A null payload leaves all four values null, and a
 * payload of another type throws ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.dialog.InfoDialogArgs;
import app.model3.MtnAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

public final class PhoneGate extends PayGateFactory {
    public PhoneGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        MtnAccountResponseData mtnAccountResponseData = (MtnAccountResponseData) paymentAccountResponseData;
        return new InfoDialogArgs(networkConfigHolder, mtnAccountResponseData != null ? mtnAccountResponseData.firstName : null, mtnAccountResponseData != null ? mtnAccountResponseData.lastName : null, mtnAccountResponseData != null ? mtnAccountResponseData.email : null, mtnAccountResponseData != null ? mtnAccountResponseData.phoneNumber : null);
    }
}
