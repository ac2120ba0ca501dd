/*
 * Factory that builds a new, empty message object of one of 30 classes, chosen by the type number
 * fixed at construction. Each call to build returns a fresh instance, so no object is shared
 * between calls.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory3 implements MessageBuilderFactory {
    /**
     * Selects the class built by build; it is set once in the constructor and never changed.
     */
    public final int type;

    public MessageFactory3(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        // Types 0 to 28 map to their classes in order; any other number, including negatives and
        // 29 or above, falls through to the default.
        switch (this.type) {
            case 0:
                return new Company();
            case 1:
                return new CompanyManagerUser();
            case 2:
                return new ConfirmOrderCustomerRequest();
            case 3:
                return new ConfirmOrderCustomerResponse();
            case 4:
                return new ConfirmOrderOperatorRequest();
            case 5:
                return new ConfirmOrderOperatorResponse();
            case 6:
                return new ConfirmOrderUpdateOperatorRequest();
            case 7:
                return new ConfirmOrderUpdateOperatorResponse();
            case 8:
                return new CorporateAccountPaymentMethod();
            case 9:
                return new CouponTemplate();
            case 10:
                return new CreateOrderCustomerRequest();
            case 11:
                return new CreateOrderCustomerResponse();
            case 12:
                return new CreateOrderDispatchRequestNew();
            case 13:
                return new CreateOrderOperatorResponse();
            case 14:
                return new CreateOrderPassengerRequest();
            case 15:
                return new CreditCard();
            case 16:
                return new CreditCardError();
            case 17:
                return new CreditCardInfo();
            case 18:
                return new CustomIntegration();
            case 19:
                return new CustomerInfoSignedQueryResponse();
            case 20:
                return new Dealer();
            case 21:
                return new DeleteCardMessage();
            case 22:
                return new DeleteCardResponse();
            case 23:
                return new DeleteProfileRequest();
            case 24:
                return new DeleteProfileResponse();
            case 25:
                return new DirectionsRequest();
            case 26:
                return new DirectionsResponse();
            case 27:
                return new Dispatcher();
            case 28:
                return new DispatcherActionHandled();
            default:
                // The default case covers type 29 and also every out-of-range value.
                return new DispatcherProfileExtra();
        }
    }
}
