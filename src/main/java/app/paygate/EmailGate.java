/*
 * Turns a decoded pay-gate payload into an InfoDialogArgs fragment, in the same shape other gates
 * use. createFragment casts the payload to its own account-specific response type and passes
 * firstName, lastName, email and phoneNumber along with the account config. A null payload leaves
 * all four values null, while a payload of another type throws ClassCastException before any
 * fragment is built.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;
import app.dialog.InfoDialogArgs;
import app.model3.OrangeMoneyAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

public final class EmailGate extends PayGateFactory {
    public EmailGate(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override // app.paygate.PayGateFactory
    public final m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData) {
        OrangeMoneyAccountResponseData orangeMoneyAccountResponseData = (OrangeMoneyAccountResponseData) paymentAccountResponseData;
        return new InfoDialogArgs(networkConfigHolder, orangeMoneyAccountResponseData != null ? orangeMoneyAccountResponseData.firstName : null, orangeMoneyAccountResponseData != null ? orangeMoneyAccountResponseData.lastName : null, orangeMoneyAccountResponseData != null ? orangeMoneyAccountResponseData.email : null, orangeMoneyAccountResponseData != null ? orangeMoneyAccountResponseData.phoneNumber : null);
    }
}
