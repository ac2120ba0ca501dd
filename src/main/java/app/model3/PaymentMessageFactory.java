/*
 * Creates an empty message object for a numeric kind fixed at construction, returning a new
 * instance on each build call. Kinds 0 to 28 each map to one message class. Any other kind,
 * including negative ones, yields new Identifier(0L, 0L) rather than failing.
 */
package app.model3;

import message.Message2;
import message.MessageBuilderFactory;

public final class PaymentMessageFactory implements MessageBuilderFactory {
    /**
     * Set once in the constructor, so every build call of one factory produces the same class.
     */
    public final int kind;

    public PaymentMessageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Message2 build() {
        // For example, a factory made with 18 builds MpesaPaymentResponseData and one made with 19
        // builds MtnAccountRequestData. Renumbering a case changes the class that any caller using
        // that kind receives.
        switch (kind) {
            case 0:
                return new Span();

            case 1:
                return new Square();

            case 2:
                return new Waypoint();

            case 3:
                return new GoPayAccountRequestData();
            case 4:
                return new GoPayAccountResponseData();
            case 5:
                return new GoPayPaymentRequestData();
            case 6:
                return new GoPayPaymentResponseData();
            case 7:
                return new IDealAccountRequestData();
            case 8:
                return new IDealAccountResponseData();
            case 9:
                return new IDealPaymentRequest();
            case 10:
                return new IDealPaymentResponse();
            case 11:
                return new IdentifiedMessageEntry();
            case 12:
                return new LocalizedString();
            case 13:
                return new MeteredLocations();
            case 14:
                return new Money();
            case 15:
                return new MpesaAccountRequest();
            case 16:
                return new MpesaAccountResponseData();
            case 17:
                return new MpesaPaymentRequestData();
            case 18:
                return new MpesaPaymentResponseData();
            case 19:
                return new MtnAccountRequestData();
            case 20:
                return new MtnAccountResponseData();
            case 21:
                return new MtnPaymentRequestData();
            case 22:
                return new MtnPaymentResponseData();
            case 23:
                return new MyLocationNotification();
            case 24:
                return new ObfuscatedMessage();
            case 25:
                return new OrangeMoneyAccountRequestData();
            case 26:
                return new OrangeMoneyAccountResponseData();
            case 27:
                return new OrangeMoneyPaymentRequestData();
            case 28:
                return new OrangeMoneyPaymentResponseData();
            // Unknown kinds fall back to an Identifier with both values 0L, so build never returns
            // null and never throws for a bad kind.
            default:
                return new Identifier(0L, 0L);

        }
    }
}
