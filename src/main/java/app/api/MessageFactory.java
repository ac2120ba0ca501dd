/*
 * A MessageBuilderFactory that builds a new message instance chosen by an integer kind fixed at
 * construction. build maps kinds 0 to 27 to 28 distinct message classes, one per number, and sends
 * every other value to ApiFeeValue.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory implements MessageBuilderFactory {
    /**
     * Because it is final, a given factory always builds the same class, and each build call
     * returns a new object.
     */
    public final int type;

    public MessageFactory(int type) {
        // The kind is not range-checked here; only the switch in build decides what a value means.
        this.type = type;
    }

    @Override
    public final Message2 build() {
        // For example, new MessageFactory(15).build() returns a new ApiApplePayPaymentOrder, and
        // kind 26 gives ApiEstimateTripOperatorResponse.
        switch (this.type) {
            case 0:
                return new AcceptOfferDriverRequest();
            case 1:
                return new AcceptOfferResponse();
            case 2:
                return new AccountInfo();
            case 3:
                return new AddCardInfo();
            case 4:
                return new AddCardInfoRequest();
            case 5:
                return new AddCardInfoResponse();
            case 6:
                return new AddCardRequest();
            case 7:
                return new AddCardResponse();
            case 8:
                return new AdminMessage();
            case 9:
                return new ApiAddPaymentAccountInfo();
            case 10:
                return new ApiAddPaymentAccountInfoRequest();
            case 11:
                return new AddPaymentAccountInfoResponse();
            case 12:
                return new ApiAddPaymentAccountRequest();
            case 13:
                return new ApiAddPaymentAccountResponse();
            case 14:
                return new ApiApplePayAccount();
            case 15:
                return new ApiApplePayPaymentOrder();
            case 16:
                return new ApiApplePayTokenData();
            case 17:
                return new ApiCancelAddPaymentAccountRequest();
            case 18:
                return new ApiCardAccount();
            case 19:
                return new ApiCardPaymentOrder();
            case 20:
                return new ApiCardTopUpRequest();
            case 21:
                return new ApiCurrencyPaymentGatewaysEntry();
            case 22:
                return new ApiDeletePaymentAccountMessage();
            case 23:
                return new ApiDeletePaymentAccountResponse();
            case 24:
                return new ApiDisposeObject();
            case 25:
                return new EstimateTripOperatorRequest();
            case 26:
                return new ApiEstimateTripOperatorResponse();
            case 27:
                return new ApiFee();
            // Negative kinds and any value from 28 up also land here, so an out-of-range kind
            // yields an ApiFeeValue rather than an error.
            default:
                return new ApiFeeValue();
        }
    }
}
