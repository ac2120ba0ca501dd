package app.dispatch8;

import androidx.fragment.app.m_2;

import app.analytics2.MultiPurposeAdapter;
import app.api.AddPaymentAccountInfoResponse;
import app.api.ApiAddPaymentAccountInfoRequest;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiPaymentAccount;
import app.api.ApiPayGateAddPaymentAccountInfo;
import app.card.CardDetails;
import app.cardresult.GatewayResult;
import app.common.PaymentAccountsManager;
import app.config.NetworkConfigHolder;
import app.core4.ListMerger;
import app.logging.Logger2;
import app.model3.CardAccountRequestData;
import app.model3.DocumentType;
import app.model3.Identifier;
import app.model3.PixAccountRequestData;

import crypto.RsaEncryptor;

import encryption.Encryptor;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import payment3.PayGateFlags;

/**
 * The payment accounts interactor (AccountPresenter and kp.AccountEditPresenter save through it,
 * AddCardPresenter submits its card form with it). It keeps the add-account info of the payment
 * gateways it last loaded ({@link #payGateFlags}: each gateway's public key by id), the app's account
 * data key ({@link #encryptor}: an AES key, sent RSA-wrapped with the gateway's public key as each
 * request's encryptionKey) and the payment accounts API ({@link #adapter}, over the
 * PaymentAccountsManager whose message router sends the requests). Its steps are the kind classes
 * that read it: CardSelectionHandler (delete a payment account; kind 2 stores the loaded flags, the
 * others warn about a non-PayGate info), CardActionMapper (a card to one gateway), MultiDispatchLambda
 * 20 and ChainedTask 5 (the Rahal and Fawry wallet accounts) and FlowSupplier's default kind (the
 * card's retry, with {@link #request} and {@link #dispatcher}).
 */
public final class AccountInteractor {
    public final Logger2 logger = Logger2.forClass(AccountInteractor.class);
    public final MultiPurposeAdapter adapter;
    public final Encryptor encryptor;
    /** The cards request FlowSupplier's default kind fetches a card's account with. */
    public final Object request;
    /** The card submissions' retry policy (CardActionMapper kind 1). */
    public final Object dispatcher;
    /** The add-account info of the gateways last loaded; null until one load succeeded. */
    public PayGateFlags payGateFlags;

    public AccountInteractor(MultiPurposeAdapter adapter, Encryptor encryptor, Object request, Object dispatcher) {
        this.adapter = adapter;
        this.encryptor = encryptor;
        this.request = request;
        this.dispatcher = dispatcher;
    }

    private PaymentAccountsManager accounts() {
        return (PaymentAccountsManager) adapter.delegate;
    }

    /**
     * Loads the add-account info of these gateways (ApiAddPaymentAccountInfoRequest): each info that
     * is not PayGate's is warned about, and the flags built from all of them are kept as
     * {@link #payGateFlags} and given.
     */
    public d50.h_2 refreshAccounts(List gatewayIds) {
        ApiAddPaymentAccountInfoRequest request = new ApiAddPaymentAccountInfoRequest();
        request.paymentGatewayIds = gatewayIds;
        Maybe loaded = Maybe.wrap(accounts().client.handlers.loadPaymentAccountInfo(request)).map(response -> {
            List infos = ((AddPaymentAccountInfoResponse) response).paymentAccountInfos;
            CardSelectionHandler warnings = new CardSelectionHandler(this, 1);
            for (Object info : infos) {
                warnings.accept(info);
            }
            PayGateFlags flags = new PayGateFlags(infos);
            new CardSelectionHandler(this, 2).accept(flags);
            return flags;
        });
        return d50.h_2.wrap(loaded);
    }

    /**
     * Submits the card to each of these gateways in turn (CardActionMapper 0: submitCard with the
     * gateway's id and public key) and gives their results in that order.
     */
    public d50.u_2 submit(Collection gateways, CardDetails details) {
        CardActionMapper toGateway = new CardActionMapper(this, details, 0);
        Single results = Observable.fromIterable(gateways)
                .concatMapSingle(info -> (SingleSource) toGateway.apply_2(info))
                .toList();
        return d50.u_2.wrap(results);
    }

    /**
     * Adds the card as a payment account of the gateway: the card's fields sealed with
     * {@link #encode}, the account data key wrapped with the gateway's public key, and the server's
     * account as a GatewayResult (the pay-gate account the card gate makes of it, and the account).
     */
    public d50.u_2 submitCard(Identifier gatewayId, String publicKey, CardDetails details) {
        CardAccountRequestData data = new CardAccountRequestData();
        data.cardNumber = encode(details.cardNumber, publicKey);
        data.expireMonth = details.expireMonth == null ? null : encode(String.valueOf(details.expireMonth), publicKey);
        data.expireYear = details.expireYear == null ? null : encode(String.valueOf(details.expireYear), publicKey);
        data.cvv = encode(details.cvv, publicKey);
        data.postalCode = encode(details.postalCode, publicKey);
        data.holderName = encode(details.holderName, publicKey);
        data.email = encode(details.email, publicKey);
        data.identityNumber = encode(details.identityNumber, publicKey);
        data.country = encode(details.country, publicKey);
        data.city = encode(details.city, publicKey);
        data.streetAddress = encode(details.streetAddress, publicKey);
        data.payerName = encode(details.payerName, publicKey);
        data.phoneNumber = encode(details.phoneNumber, publicKey);
        RsaEncryptor key = (RsaEncryptor) encryptor;
        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(gatewayId);
        request.encryptionKey = key.encrypt(key.getEncodedSecretKey(), publicKey);
        try {
            request.requestData = ListMerger.serialize(data);
        } catch (java.io.IOException e) {
            return d50.u_2.wrap(Single.error(e));
        }
        PaymentAccountsManager accounts = accounts();
        Single added = Single.wrap(accounts.client.handlers.addPaymentAccount(request)).map(response -> {
            ApiPaymentAccount account = ((ApiAddPaymentAccountResponse) response).paymentAccount;
            m_2 card = accounts.cardMapper.apply(account);
            return new GatewayResult((NetworkConfigHolder) card.a, account);
        });
        return d50.u_2.wrap(added);
    }

    /**
     * Adds the Pix account (PixDetailsActivity's form: the document number and type, full name,
     * e-mail and phone number) to the Pix gateway, as app.util.AccountUpdateFunction adds the
     * mobile-money accounts: the gateway's public key from the loaded {@link #payGateFlags} wraps the
     * account data key as the request's encryptionKey and each text is sealed with {@link #encode}
     * (the document type goes as it is: the request data's field is the enum). Gives the server's
     * added account.
     */
    public d50.u_2 addPixAccount(Identifier gatewayId, String dni, DocumentType dniType, String fullName, String email, String phoneNumber) {
        Single added = Single.defer(() -> {
            String publicKey = ((ApiPayGateAddPaymentAccountInfo) payGateFlags.methodsById.get(gatewayId)).publicKey;
            PixAccountRequestData data = new PixAccountRequestData();
            data.dni = encode(dni, publicKey);
            data.dniType = dniType;
            data.fullName = encode(fullName, publicKey);
            data.email = encode(email, publicKey);
            data.phoneNumber = encode(phoneNumber, publicKey);
            RsaEncryptor key = (RsaEncryptor) encryptor;
            ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(gatewayId);
            request.encryptionKey = key.encrypt(key.getEncodedSecretKey(), publicKey);
            request.requestData = ListMerger.serialize(data);
            return Single.wrap(accounts().client.handlers.addPaymentAccount(request))
                    .map(response -> ((ApiAddPaymentAccountResponse) response).paymentAccount);
        });
        return d50.u_2.wrap(added);
    }

    /**
     * A field of an account request, sealed with the account data key (AES/GCM, a new 16-byte IV
     * each time): the IV's 32 hex characters, then the ciphertext in hex, the form OpenPagePresenter
     * opens a sealed page body in. The gateway's public key wraps the key itself
     * (the request's encryptionKey); null stays null.
     */
    public String encode(String value, String publicKey) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) ((RsaEncryptor) encryptor).secretKey.get(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return hex(iv) + hex(sealed);
        } catch (Exception e) {
            throw new RuntimeException("Encryption with AES exception", e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return text.toString();
    }
}
