/*
 * Builds an empty message instance chosen by a fixed index. The index is set once at construction
 * and is read on every build call, so one factory always produces the same class.
 */
package app.model3;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory2 implements MessageBuilderFactory {


    /**
     * Index into the switch in build; 0 to 28 select specific classes.
     */
    public final int type;

    public MessageFactory2(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        // Each call returns a new instance, for example type 13 gives a fresh Envelope.
        return switch (type) {
            case 0 -> new ApplePayStripeAccountRequest();
            case 1 -> new ApplePayStripeAccountResponse();
            case 2 -> new ApplePayStripePaymentRequestData();
            case 3 -> new ApplePayStripePaymentResponseData();
            case 4 -> new ApplePayTokenData();
            case 5 -> new CardAccountRequestData();
            case 6 -> new CardAccountResponseData();
            case 7 -> new CardPaymentRequestData();
            case 8 -> new CardPaymentResponseData();
            case 9 -> new DanaWalletAccountRequestData();
            case 10 -> new DanaWalletAccountResponseData();
            case 11 -> new DanaWalletPaymentRequestData();
            case 12 -> new DanaWalletPaymentResponseData();
            case 13 -> new Envelope();
            case 14 -> new FawryAccountRequestData();
            case 15 -> new FawryAccountResponseData();
            case 16 -> new FawryPaymentRequestData();
            case 17 -> new FawryPaymentResponse();
            case 18 -> new GeneralOperationResponse();
            case 19 -> new Address2();
            case 20 -> new Area();
            case 21 -> new Circle();
            case 22 -> new Distance();
            case 23 -> new Location();
            case 24 -> new Place();
            case 25 -> new Point2();
            case 26 -> new Polygon();
            case 27 -> new Region();
            case 28 -> new Route();
            // Any other value, including negatives and anything above 28, falls through to
            // RouteLeg.
            default -> new RouteLeg();
        };
    }

}
