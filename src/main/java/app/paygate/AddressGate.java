/*
 * Turns a decoded pay-gate payload into an InfoDialogArgs fragment. createFragment casts the
 * payload to its account-specific response type and passes firstName, lastName, email and
 * phoneNumber along with the shared account config. A null payload yields a fragment with all four
 * values null. A payload of another type fails the cast with ClassCastException.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.dialog.InfoDialogArgs;
import app.model3.MpesaAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

public final class AddressGate extends PayGateFactory {
    public AddressGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        MpesaAccountResponseData mpesaAccountResponseData = (MpesaAccountResponseData) paymentAccountResponseData;
        return new InfoDialogArgs(networkConfigHolder, mpesaAccountResponseData != null ? mpesaAccountResponseData.firstName : null, mpesaAccountResponseData != null ? mpesaAccountResponseData.lastName : null, mpesaAccountResponseData != null ? mpesaAccountResponseData.email : null, mpesaAccountResponseData != null ? mpesaAccountResponseData.phoneNumber : null);
    }
}
