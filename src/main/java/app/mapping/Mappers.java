package app.mapping;

import java.util.Map;

import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.WalletOperationResponse;
import app.card.CardState;
import app.model3.FawryPaymentResponse;
import app.model3.PixPaymentResponseData;
import app.route.OrderRouteState;
import fragments.TaggedItem;

/**
 * The wallet top-up's answer mappers (WalletTopUpPresenter), by kind: 15 the wallet creation
 * answer, kept only when it succeeded (a failure ends the chain empty; WalletCallbacks 1 reports
 * it); 16 / 17 the Pix / Fawry details WalletInteractor loads (the payment order and its decoded
 * response data) as the payment-code screen's card state, its code in OrderRouteState.note /
 * TaggedItem.tag (what the presenter and CodePresenter read back); 18 a top-up order update as the
 * card state of its payment order.
 */
public final class Mappers implements g50.h_2 {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 15: {
                WalletOperationResponse response = (WalletOperationResponse) value;
                if (Boolean.TRUE.equals(response.success)) {
                    return d50.h_2.j(response);
                }
                return d50.h_2.wrap(io.reactivex.rxjava3.core.Maybe.empty());
            }
            case 16: {
                Map.Entry details = (Map.Entry) value;
                OrderRouteState state = new OrderRouteState(new CardState((ApiPaymentOrder) details.getKey()));
                PixPaymentResponseData data = (PixPaymentResponseData) details.getValue();
                state.note = data != null ? data.qrCodeData : null;
                return state;
            }
            case 17: {
                Map.Entry details = (Map.Entry) value;
                TaggedItem state = new TaggedItem(new CardState((ApiPaymentOrder) details.getKey()));
                FawryPaymentResponse data = (FawryPaymentResponse) details.getValue();
                state.tag = data != null ? data.referenceNumber : null;
                return state;
            }
            case 18:
                return new CardState(((ApiUpdateTopUpPaymentOrderMessage) value).paymentOrder);
            default:
                throw new IllegalArgumentException("Mappers kind " + kind);
        }
    }
}
