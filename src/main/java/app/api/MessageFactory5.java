/*
 * Builds a fresh message object of a class chosen by an integer fixed at construction. Each build
 * call returns a new instance, so callers never share state through the factory.
 */
package app.api;

import message.MessageBuilderFactory;
import message.Message2;

public final class MessageFactory5 implements MessageBuilderFactory {
    /**
     * Selector read by build; it is final, so one factory always produces the same message class.
     */
    public final int type;

    public MessageFactory5(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        // Values 0 through 28 map to the classes in the order listed; for example, new
        // MessageFactory5(12).build() returns a new StripeAddCardInfo.
        switch (this.type) {
            case 0:
                return new SecondaryCustomerOrderDetails();
            case 1:
                return new SecondaryOperatorOrderDetails();
            case 2:
                return new SendCreditRequest();
            case 3:
                return new SendCreditResponse();
            case 4:
                return new SendOrderChatMessageRequest();
            case 5:
                return new SendOrderChatMessageResponse();
            case 6:
                return new SetDefaultCreditCardMessage();
            case 7:
                return new SpecialTripDiscount();
            case 8:
                return new SpecialTripPrice();
            case 9:
                return new StartPointRadarMessage();
            case 10:
                return new StatusChangeResponse();
            case 11:
                return new StopPoint();
            case 12:
                return new StripeAddCardInfo();
            case 13:
                return new SubscriptionPlanInfo();
            case 14:
                return new Supervisor();
            case 15:
                return new Tariff();
            case 16:
                return new TariffFare();
            case 17:
                return new TariffPeriodFare();
            case 18:
                return new Taximeter();
            case 19:
                return new TaximeterLeg();
            case 20:
                return new TimeZoneRequest();
            case 21:
                return new TimeZoneResponse();
            case 22:
                return new TimestampRequest();
            case 23:
                return new TimestampResponse();
            case 24:
                return new TopUpRequest();
            case 25:
                return new TripEstimation();
            case 26:
                return new TripFee();
            case 27:
                return new TripRouteVariantsRequest();
            case 28:
                return new TripRouteVariantsResponse();
            // Every value outside 0 to 28, including negatives, falls through to TripSummary
            // instead of failing.
            default:
                return new TripSummary();
        }
    }
}
