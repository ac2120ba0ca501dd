package app.util;

import java.io.IOException;

import app.analytics2.MultiPurposeAdapter;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiPayGateAddPaymentAccountInfo;
import app.api.PaymentType;
import app.api.StatusCode;
import app.common.CallbackDispatcher;
import app.common.CompatCallbacks;
import app.common.PaymentAccountsManager;
import app.core4.ListMerger;
import app.dispatch8.AccountInteractor;
import app.model3.Identifier;
import app.model3.MpesaAccountRequest;
import app.model3.MtnAccountRequestData;
import app.model3.OrangeMoneyAccountRequestData;
import app.model3.PaymentAccountRequestData;
import app.paygate.PayGateFactory;
import app.text.MaskFormatter;
import crypto.RsaEncryptor;
import encryption.Encryptor;
import flow.FlowBuilder;
import payment3.PayGateFlags;

/**
 * kp.AccountEditPresenter's save step after the previous account's deletion (kind 1, the one built): the
 * mobile-money account form (MTN, M-Pesa, Orange Money: name, surname, e-mail, phone) added as a payment
 * account, as app.factory2.MultiDispatchLambda kind 20 adds a Rahal wallet. Only StatusCode.OK goes on:
 * the gateway's public key (the interactor's loaded pay-gate flags) wraps the interactor's data key as the
 * request's encryptionKey, each form value is encrypted with it into the type's request data, the request
 * goes out on the payment accounts' client, and the added account is mapped by the type's pay gate
 * (PhoneGate for MTN, AddressGate for M-Pesa, EmailGate for Orange Money: the gates of those response
 * data). Another status fails the chain.
 */
public final class AccountUpdateFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final AccountInteractor interactor;
    public final Identifier account;
    public final PaymentType type;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneNumber;
    public final int kind;

    public AccountUpdateFunction(AccountInteractor interactor, Identifier account, PaymentType type, String firstName,
            String lastName, String email, String phoneNumber, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("AccountUpdateFunction kind " + kind + " is built by no caller");
        }
        this.interactor = interactor;
        this.account = account;
        this.type = type;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        StatusCode status = (StatusCode) value;
        if (status != StatusCode.OK) {
            return FlowBuilder.error(new Throwable(MaskFormatter.concat("Can't delete previous payment account with ", String.valueOf(status), " result")));
        }
        ApiPayGateAddPaymentAccountInfo info = (ApiPayGateAddPaymentAccountInfo) ((PayGateFlags) interactor.payGateFlags).methodsById.get(account);
        String publicKey = info.publicKey;
        RsaEncryptor encryptor = (RsaEncryptor) (Encryptor) interactor.encryptor;
        String encryptedKey = encryptor.encrypt(encryptor.getEncodedSecretKey(), publicKey);
        PaymentAccountsManager manager = (PaymentAccountsManager) ((MultiPurposeAdapter) interactor.adapter).delegate;
        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(account);
        request.encryptionKey = encryptedKey;
        String first = interactor.encode(firstName, publicKey);
        String last = interactor.encode(lastName, publicKey);
        String mail = interactor.encode(email, publicKey);
        String phone = interactor.encode(phoneNumber, publicKey);
        PaymentAccountRequestData data;
        PayGateFactory gate;
        if (type == PaymentType.BY_MPESA) {
            MpesaAccountRequest mpesa = new MpesaAccountRequest();
            mpesa.firstName = first;
            mpesa.lastName = last;
            mpesa.email = mail;
            mpesa.phoneNumber = phone;
            data = mpesa;
            gate = manager.loyaltyMapper;
        } else if (type == PaymentType.BY_ORANGE_MONEY) {
            OrangeMoneyAccountRequestData orange = new OrangeMoneyAccountRequestData();
            orange.firstName = first;
            orange.lastName = last;
            orange.email = mail;
            orange.phoneNumber = phone;
            data = orange;
            gate = manager.settlementMapper;
        } else {
            MtnAccountRequestData mtn = new MtnAccountRequestData();
            mtn.firstName = first;
            mtn.lastName = last;
            mtn.email = mail;
            mtn.phoneNumber = phone;
            data = mtn;
            gate = manager.giftMapper;
        }
        try {
            request.requestData = ListMerger.serialize(data);
        } catch (IOException e) {
            return FlowBuilder.error(e);
        }
        d50.u_2 response = manager.client.handlers.addPaymentAccount(request);
        d50.u_2 added = FlowUtils.assembleSingle(new r50.i_2(response, new CompatCallbacks(4), 1));
        return FlowUtils.assembleSingle(new r50.i_2(added, new CallbackDispatcher(gate, 3), 1));
    }
}
