/*
 * Builds an empty message from a type index fixed at construction. Each build call returns a new
 * instance.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory8 implements MessageBuilderFactory {
    /**
     * Set once in the constructor, so a given factory always builds the same message type.
     */
    public final int type;

	public MessageFactory8(int type) {
		this.type = type;
	}

    @Override
    public final Message2 build() {
        // Indexes 0 to 28 each map to one case. Any other value, such as 29 or -1, falls to the
        // default and yields an EstimateTripResponse rather than an error.
        switch (type) {
	        case 0:
				return new DispatcherProperties();
	        case 1:
				return new DispatcherSession();
	        case 2:
				return new DistanceMatrixRequest();
	        case 3:
				return new DistanceMatrixResponse();
	        case 4:
				return new DomainSettingsRequest();
	        case 5:
				return new DomainSettingsResponse();
	        case 6:
				return new Driver();
	        case 7:
				return new DriverConfirmSummaryMessage();
	        case 8:
				return new DriverLadder();
	        case 9:
				return new DriverLadderLevel();
	        case 10:
				return new DriverLookupRequest();
	        case 11:
				return new DriverLookupResponse();
	        case 12:
				return new DriverInfo2();
	        case 13:
				return new DriverProfileExtra();
	        case 14:
				return new DriverProperties();
	        case 15:
				return new DriverRecentOrdersResponse();
	        case 16:
				return new DriverSession();
	        case 17:
				{
					// DriverShift is the only case that sets fields after construction:
					// availableForJob and busy are set to 0.
					DriverShift driverShift = new DriverShift();
					driverShift.availableForJob = 0L;
					driverShift.busy = 0L;
					return driverShift;
				}
	        case 18:
				return new DriverStatisticsAggregation();
	        case 19:
				return new DriverStatistics();
	        case 20:
				return new DriverSubscriptionInfo();
	        case 21:
				return new DriverSubscriptionPlanInfo();
	        case 22:
				return new DriverUnpaidReportMessage();
	        case 23:
				return new DriverWithEstimation();
	        case 24:
				return new DrivingHomeEvent();
	        case 25:
				return new EmailVerificationRequest();
	        case 26:
				return new EmailVerificationResponse();
	        case 27:
				return new EndViewOrderMessage();
	        case 28:
				return new EstimateTripRequest();
	        default:
				// The default case also serves as the normal result for any index outside 0 to 28.
				return new EstimateTripResponse();
        }
    }
}
