/*
 * Builds a ZainCashPaymentResponseData for kind 0 and a new ApiGeoAddress for any other kind, with
 * a fresh object on each call.
 */
package app.model3;

import app.api.ApiGeoAddress;
import message.Message2;
import message.MessageBuilderFactory;

public final class PaymentResponseFactory implements MessageBuilderFactory {

    public final int kind;

    public PaymentResponseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Message2 build() {
        switch (kind) {
            case 0:
                return new ZainCashPaymentResponseData();

            default:
                return new ApiGeoAddress();
        }
    }
}
