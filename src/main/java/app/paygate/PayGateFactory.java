/*
 * Base for the gate classes that turn an ApiPaymentAccount into a fragment. deserialize decodes
 * the account's responseData with the shared TypeRegistry and packs the account's top-level fields
 * into a NetworkConfigHolder. It then hands both to the subclass's createFragment. apply and map
 * simply call deserialize, so any gate can be passed wherever a Function from account to fragment
 * is expected.
 */
package app.paygate;

import androidx.fragment.app.m_2;

import app.api.ApiPaymentAccount;
import app.config.NetworkConfigHolder;
import app.core4.ListMerger;
import app.logging.Logger2;
import message.Message2;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;

import java.io.IOException;
import java.util.function.Function;

public abstract class PayGateFactory implements Function<ApiPaymentAccount, m_2> {
    public static final Logger2 log = Logger2.getLogger(PayGateFactory.class);
    /**
     * TypeRegistry handed to ListMerger.decode to read each account's responseData.
     */
    public final TypeRegistry serializer;

    public PayGateFactory(TypeRegistry typeRegistry) {
        this.serializer = typeRegistry;
    }

    public final m_2 deserialize(ApiPaymentAccount apiPaymentAccount) {
        PaymentAccountResponseData paymentAccountResponseData;
        try {
            // An IOException while decoding is logged and yields null instead of a fragment; a
            // null decoded message instead continues as a null payload, so createFragment still
            // runs.
            Message2 message = ListMerger.decode(apiPaymentAccount.responseData, this.serializer);
            // A decoded message that is not a PaymentAccountResponseData throws ClassCastException
            // here; it is not caught.
            paymentAccountResponseData = message != null ? (PaymentAccountResponseData) message : null;
        } catch (IOException e) {
            Logger2 logger2 = log;
            Object[] objArr = new Object[1];
            objArr[0] = e;
            logger2.report("Issue during deserialization pay-gate payload", objArr);
            return null;
        }
        // isDefault is unboxed, so a null isDefault throws NullPointerException; the other twelve
        // account fields are passed as they are.
        return createFragment(new NetworkConfigHolder(apiPaymentAccount.paymentAccountId, apiPaymentAccount.status, apiPaymentAccount.paymentGatewayId, apiPaymentAccount.errors, apiPaymentAccount.minimumPaymentAmount, apiPaymentAccount.transactionalFee, apiPaymentAccount.paymentType, apiPaymentAccount.isDefault.booleanValue(), apiPaymentAccount.accountType, apiPaymentAccount.displayName, apiPaymentAccount.cvvRequired, apiPaymentAccount.expireYear, apiPaymentAccount.expireMonth), paymentAccountResponseData);
    }

    /**
     * The payload may be null; when it is not, it must be the type the subclass casts to.
     */
    public abstract m_2 createFragment(NetworkConfigHolder networkConfigHolder, PaymentAccountResponseData paymentAccountResponseData);

    /** Same as deserialize, under the name the accounts manager's mappers call. */
    public final m_2 map(ApiPaymentAccount apiPaymentAccount) {
        return deserialize(apiPaymentAccount);
    }

    @Override // java.util.function.Function
    public final m_2 apply(ApiPaymentAccount apiPaymentAccount) {
        return deserialize(apiPaymentAccount);
    }
}
