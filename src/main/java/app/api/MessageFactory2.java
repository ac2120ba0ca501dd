/*
 * Builds a new instance of one of thirty message classes from this package, picked by the integer
 * given at construction. The selector stays fixed in the final type field. Each build call returns
 * a new object, so one factory yields many independent messages of the same class.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory2 implements MessageBuilderFactory {
    /**
     * Set once by the constructor and never range-checked; build interprets it.
     */
    public final int type;

    public MessageFactory2(final int specializer) {
        this.type = specializer;
    }

    @Override
    public Message2 build() {
        // Values 0 to 28 each map to their own class. Any other value, such as 29 or -1, falls to
        // the default and builds an UpdateProfileMessage. For example, new
        // MessageFactory2(18).build() returns a new Order2, and every later call returns another
        // new Order2.
        switch (this.type) {
            case 0:
                return new UpdateAccountMessage();
            case 1:
                return new UpdateAccountRequest();
            case 2:
                return new UpdateAccountResponse();
            case 3:
                return new UpdateDispatcherMessage();
            case 4:
                return new UpdateDispatcherStatusMessage();
            case 5:
                return new UpdateDriverDriverMessage();
            case 6:
                return new UpdateDriverMessage();
            case 7:
                return new UpdateDriverStatusMessage();
            case 8:
                return new UpdateDrivingHomeRequest();
            case 9:
                return new UpdateDrivingHomeResponse();
            case 10:
                return new UpdateMyStatusMessage();
            case 11:
                return new UpdateOfferDriverMessage();
            case 12:
                return new CustomerDetails();
            case 13:
                return new PerMeasurementCost();
            case 14:
                return new UpdateOrderAssigneeMessage();
            case 15:
                return new UpdateOrderDispatchMessage();
            case 16:
                return new UpdateOrderDispatchRequest();
            case 17:
                return new UpdateOrderDispatchResponse();
            case 18:
                return new Order2();
            case 19:
                return new UpdateOrderPassengerMessage();
            case 20:
                return new UpdateOrderPassengerRequest();
            case 21:
                return new UpdateOrderPassengerResponse();
            case 22:
                return new UpdateOrderStatusMessage();
            case 23:
                return new UpdateOrderStatusRequest();
            case 24:
                return new UpdateOrderStatusResponse();
            case 25:
                return new UpdatePaymentMessage();
            case 26:
                return new UpdatePointRadarDriverMessage();
            case 27:
                return new DriverInfo();
            case 28:
                return new UpdateProfileDocumentResponse();
            default:
                return new UpdateProfileMessage();
        }
    }
}
