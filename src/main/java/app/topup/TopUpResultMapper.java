package app.topup;

import app.api.ApiPaymentOrder;
import app.api.ApiWalletTopUpResponse;
import app.api.PaymentType;
import app.card.CardState;
import app.dialog.PrimaryLabelItem;
import app.model3.MpesaPaymentResponseData;
import app.model3.MtnPaymentResponseData;
import functions.Mapper;
import topup.TopUpManager;

/**
 * The wallet top-up answers of the methods that answer with a payment instruction (kind 3:
 * app.factory2.ChainedTask's M-Pesa and MTN top-up): the response's payment order as a
 * PrimaryLabelItem whose label is the instruction the method's response data carries, decoded with
 * the owner's parser for that method (as app.checkout.TopUpCheckout and provider.factory.RequestFactory
 * kinds 5 / 6 build the same state for M-Pesa and MTN). Another method's type is mapped with the MTN
 * parser, as ChainedTask sends every type but M-Pesa's without M-Pesa data.
 */
public final class TopUpResultMapper implements Mapper {
    public final int kind;
    public final TopUpManager owner;
    public final PaymentType type;

    public TopUpResultMapper(int kind, TopUpManager owner, PaymentType type) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        ApiWalletTopUpResponse response = (ApiWalletTopUpResponse) value;
        ApiPaymentOrder order = response.paymentOrder;
        PrimaryLabelItem item = new PrimaryLabelItem(new CardState(order));
        if (type == PaymentType.BY_MPESA) {
            androidx.fragment.app.m_2 parser = owner.mpesaParser;
            parser.getClass();
            item.label = ((MpesaPaymentResponseData) parser.y1(order.responseData)).paymentInstruction;
        } else {
            androidx.fragment.app.m_2 parser = owner.mtnParser;
            parser.getClass();
            item.label = ((MtnPaymentResponseData) parser.y1(order.responseData)).paymentInstruction;
        }
        return item;
    }
}
