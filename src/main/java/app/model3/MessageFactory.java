/*
 * A builder factory that creates a fresh, empty message of one type, chosen by an integer index
 * given at construction. Each build call returns a new object, so every caller gets its own
 * instance to decode into. The index is a position in this factory's own switch, not the id that
 * getId returns. For example, index 19 builds a ServerError, whose id is 128, and index 6 builds a
 * Ping.
 */
package app.model3;

import message.Message2;

import message.MessageBuilderFactory;

public final class MessageFactory implements MessageBuilderFactory {
    /**
     * Fixed at construction. Values 0 to 28 pick a listed class. Any other value, including a
     * negative one, falls through to the default branch.
     */
    public final int type;

    public MessageFactory(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        // A new instance is built on every call, even for the same index. For example, two build
        // calls with type 26 return two separate EmptyMessage objects.
        switch (this.type) {
            case 0:
                return new PuidList();
            case 1:
                return new PartyLocationNotification();
            case 2:
                return new PaymentAccountRequestData();
            case 3:
                return new PaymentAccountResponseData();
            case 4:
                return new PaymentOrderRequest();
            case 5:
                return new PaymentOrderResponse();
            case 6:
                return new Ping();
            case 7:
                return new PixAccountRequestData();
            case 8:
                return new PixAccountResponseData();
            case 9:
                return new PixPaymentRequestData();
            case 10:
                return new PixPaymentResponseData();
            case 11:
                return new Pong();
            case 12:
                return new RahalAccountRequestData();
            case 13:
                return new RahalAccountResponseData();
            case 14:
                return new RahalPaymentRequestData();
            case 15:
                return new RahalPaymentResponseData();
            case 16:
                return new RemoteDisconnect();
            case 17:
                return new ResetNotification();
            case 18:
                return new ResponseEntry();
            case 19:
                return new ServerError();
            case 20:
                return new SessionReadyMessage();
            case 21:
                return new StringDoubleEntry();
            case 22:
                return new StringEntry();
            case 23:
                return new StringEntryCollection();
            case 24:
                return new Time();
            case 25:
                return new TimePuid();
            case 26:
                return new EmptyMessage();
            case 27:
                return new ZainCashAccountRequestData();
            case 28:
                return new ZainCashAccountResponseData();
            // Every index outside 0 to 28 lands here. An out-of-range index therefore still yields
            // a message of this class and raises no error.
            default:
                return new ZainCashPaymentRequestData();
        }
    }
}
