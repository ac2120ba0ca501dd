/*
 * Converts top-up responses and balances into request or wallet objects for the owning top-up
 * manager, with the kind fixed per instance selecting the branch. Six branches decode the payment
 * order's raw responseData with a parser held by the owner, wrap the order in a CardState and copy
 * the decoded payment link (a 3-D Secure URL for the card branch) onto the returned wrapper. Kinds
 * 3 and 6 hand the order to the owner's converters, and the remaining kind turns an optional
 * amount into a wallet update.
 */
package app.common;

import app.api.ApiPaymentOrder;
import app.api.ApiWalletTopUpResponse;
import app.api.DriverProfileExtra;
import app.api.UpdateWallet;
import app.card.CardState;
import app.dialog.SecondaryLabelItem;
import app.request.NamedRequest;
import app.payview.PendingRequest;
import app.model3.CardPaymentResponseData;
import app.model3.DanaWalletPaymentResponseData;
import app.model3.GoPayPaymentResponseData;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.OrangeMoneyPaymentResponseData;
import app.model3.RahalPaymentResponseData;
import app.model3.ZainCashPaymentResponseData;
import payment.tagged.TaggedRequest;
import gopay.GoPayRequest;
import functions.Mapper;
import topup.TopUpManager;
import ui.NamedItem;

import java.util.Collections;
import java.util.Optional;

public final class ResponseMapper implements Mapper {
    public final int kind;
    public final TopUpManager owner;

    public ResponseMapper(TopUpManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o1) {
        switch (kind) {
            case 0:
                ApiWalletTopUpResponse response = (ApiWalletTopUpResponse) o1;
                androidx.fragment.app.m_2 m2 = owner.orangeMoneyParser;
                ApiPaymentOrder order = response.paymentOrder;
                // Throws NullPointerException here, before any object is built, if the owner's
                // parser field is null; the same step guards each parser branch.
                m2.getClass();
                SecondaryLabelItem item = new SecondaryLabelItem(new CardState(order));
                // The decoded data is cast to the type expected for this kind, so a parser
                // returning another type fails with ClassCastException.
                item.label = ((OrangeMoneyPaymentResponseData) m2.y1(order.responseData)).paymentLink;
                return item;

            case 1:
                ApiWalletTopUpResponse response1 = (ApiWalletTopUpResponse) o1;
                androidx.fragment.app.m_2 m3 = owner.danaWalletParser;
                ApiPaymentOrder order1 = response1.paymentOrder;
                m3.getClass();
                NamedItem item2 = new NamedItem(new CardState(order1));
                item2.label = ((DanaWalletPaymentResponseData) m3.y1(order1.responseData)).paymentLink;
                return item2;

            case 2:
                ApiWalletTopUpResponse response2 = (ApiWalletTopUpResponse) o1;
                androidx.fragment.app.m_2 m4 = owner.cardParser;
                ApiPaymentOrder order2 = response2.paymentOrder;
                m4.getClass();
                NamedRequest request = new NamedRequest(new CardState(order2));
                request.label = ((CardPaymentResponseData) m4.y1(order2.responseData)).payment3dsUrl;
                return request;

            case 3:
                ApiWalletTopUpResponse response3 = (ApiWalletTopUpResponse) o1;
                // No parsing happens here; the converter receives the raw payment order and its
                // result is returned unchanged.
                return owner.orderConverter.create(response3.paymentOrder);

            case 4:
                ApiWalletTopUpResponse response4 = (ApiWalletTopUpResponse) o1;
                androidx.fragment.app.m_2 m5 = owner.zainCashParser;
                ApiPaymentOrder order3 = response4.paymentOrder;
                m5.getClass();
                TaggedRequest taggedRequest = new TaggedRequest(new CardState(order3));
                taggedRequest.tag = ((ZainCashPaymentResponseData) m5.y1(order3.responseData)).paymentLink;
                return taggedRequest;

            case 5:
                ApiWalletTopUpResponse response5 = (ApiWalletTopUpResponse) o1;
                androidx.fragment.app.m_2 m6 = owner.goPayParser;
                ApiPaymentOrder order4 = response5.paymentOrder;
                m6.getClass();
                GoPayRequest goPayRequest = new GoPayRequest(new CardState(order4));
                goPayRequest.value = ((GoPayPaymentResponseData) m6.y1(order4.responseData)).paymentLink;
                return goPayRequest;

            case 6:
                ApiWalletTopUpResponse response6 = (ApiWalletTopUpResponse) o1;
                // Same as kind 3 but through the owner's second converter.
                return owner.alternateOrderConverter.create(response6.paymentOrder);

            case 7:
                ApiWalletTopUpResponse response7 = (ApiWalletTopUpResponse) o1;
                androidx.fragment.app.m_2 m7 = owner.rahalParser;
                ApiPaymentOrder order5 = response7.paymentOrder;
                m7.getClass();
                PendingRequest pendingRequest = new PendingRequest(new CardState(order5));
                pendingRequest.payload = ((RahalPaymentResponseData) m7.y1(order5.responseData)).paymentLink;
                return pendingRequest;

            default:
                // Unlike the other branches, the input here is an Optional of Money rather than an
                // ApiWalletTopUpResponse.
                Optional<Money> optional = (Optional<Money>) o1;
                // Read even when the optional holds a value, because the argument to orElse is
                // evaluated before the call.
                DriverProfileExtra driverProfileExtra = (DriverProfileExtra) owner.profileRepository.state.value;
                UpdateWallet updateWallet = new UpdateWallet();
                updateWallet.walletId = Identifier.WALLET;
                // With an empty optional and a profile present, the balance becomes one zero
                // amount in the profile's currency; with no profile it becomes a one-element list
                // holding null.
                updateWallet.balance = Collections.singletonList((Money) optional.orElse(driverProfileExtra != null ? new Money(Long.valueOf(0L), driverProfileExtra.currency) : null));
                return updateWallet;
        }
    }
}
