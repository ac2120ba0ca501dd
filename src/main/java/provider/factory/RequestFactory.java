package provider.factory;

import java.io.IOException;

import app.api.ApiPaymentOrder;
import app.card.CardState;
import app.core4.ListMerger;
import app.dialog.PrimaryLabelItem;
import app.model3.FawryPaymentResponse;
import app.model3.MpesaPaymentResponseData;
import app.model3.MtnPaymentResponseData;
import app.model3.PixPaymentResponseData;
import app.model3.TypeRegistry;
import app.route.OrderRouteState;
import fragments.TaggedItem;
import message.Message2;

/**
 * A payment order's converter to the card state of its method (CodePresenter's payment-code
 * calls): the order's response data is decoded with the registry, and the method's code is kept in
 * the state the code screen reads back. Kind 8 = Pix (OrderRouteState, its note the QR code data;
 * CodePresenter's regenerateCall), kind 3 = Fawry (TaggedItem, its tag the reference number;
 * copyCall). Kinds 5 and 6 (kp.PaymentSelectionPresenter's two use cases; PaymentSelectionCallback
 * takes kind 5 for an M-Pesa account, kind 6 for the other, MTN): the order's payment instruction
 * as a PrimaryLabelItem's label, as app.checkout.TopUpCheckout builds it for M-Pesa and MTN. An
 * order without response data leaves the code null.
 */
public final class RequestFactory {
    public final TypeRegistry registry;
    public final int kind;

    public RequestFactory(TypeRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    /** create under the name app.imagehelper.DispatchTask kind 3 calls. */
    public CardState convert(ApiPaymentOrder order) {
        return create(order);
    }

    public CardState create(ApiPaymentOrder order) {
        Message2 data;
        try {
            data = ListMerger.decode(order.responseData, registry);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        switch (kind) {
            case 8: {
                OrderRouteState state = new OrderRouteState(new CardState(order));
                state.note = data != null ? ((PixPaymentResponseData) data).qrCodeData : null;
                return state;
            }
            case 3: {
                TaggedItem state = new TaggedItem(new CardState(order));
                state.tag = data != null ? ((FawryPaymentResponse) data).referenceNumber : null;
                return state;
            }
            case 5: {
                PrimaryLabelItem state = new PrimaryLabelItem(new CardState(order));
                state.label = data != null ? ((MpesaPaymentResponseData) data).paymentInstruction : null;
                return state;
            }
            case 6: {
                PrimaryLabelItem state = new PrimaryLabelItem(new CardState(order));
                state.label = data != null ? ((MtnPaymentResponseData) data).paymentInstruction : null;
                return state;
            }
            default:
                throw new IllegalArgumentException("RequestFactory kind " + kind);
        }
    }
}
