/*
 * Builds a newly constructed message chosen by the id given at construction, serving the
 * MessageBuilderFactory interface. Ids 0 to 28 each map to one message class, and every other id,
 * negative ones included, yields a ClosedPolyline. Each call to build returns a new object.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory7 implements MessageBuilderFactory {
    /**
     * Fixed at construction, so a given factory always builds the same message type.
     */
    public final int id;

    public MessageFactory7(int id) {
        this.id = id;
    }

    @Override
    public final Message2 build() {
        Message2 message;
        switch (id) {
        	case 0:
				message = new BeginViewOrderMessage();
				break;
			case 1:
				message = new BraintreeAddCardInfo();
				break;
			case 2:
				message = new BrandConfig();
				break;
			case 3:
				message = new BrandConfigUpdatedEvent();
				break;
			case 4:
				message = new BrandContact();
				break;
			case 5:
				message = new BusinessVertical();
				break;
			case 6:
				message = new CancelAddCardRequest();
				break;
			case 7:
				message = new CancelPaymentRequest();
				break;
			case 8:
	            // Id 8 is the only case that presets fields: both CancellationFeePolicy periods
	            // start at -1 instead of the field default, and the policy is returned directly
	            // instead of through the shared return.
	            CancellationFeePolicy policy = new CancellationFeePolicy();
	            policy.preOrderChargeablePeriodBeforeEta = -1L;
	            policy.freeOfChargePeriodAfterOrderStarted = -1L;
	            return policy;
			case 9:
				message = new CancellationInfoRequest();
				break;
			case 10:
				message = new CancellationInfoResponse();
				break;
			case 11:
				message = new Car();
				break;
			case 12:
				message = new CardDataTuple();
				break;
			case 13:
				message = new ChangeAccountIdentityRequest();
				break;
			case 14:
				message = new ChangeAccountPasswordRequest();
				break;
			case 15:
				message = new CheckAccountIdentityRequest();
				break;
			case 16:
				message = new CheckAccountIdentityResponse();
				break;
			case 17:
				message = new Conflict();
				break;
			case 18:
				message = new ClientAddAppFeedbackRequest();
				break;
			case 19:
				message = new ClientAddAppFeedbackResponse();
				break;
			case 20:
				message = new ClientAnalyticEventMessage();
				break;
			case 21:
				message = new ClientAppFeedbackConfigMessage();
				break;
			case 22:
				message = new ClientCoupon();
				break;
			case 23:
				message = new ClientEtaMessage();
				break;
			case 24:
				message = new ClientEtaRequest();
				break;
			case 25:
				message = new ClientNotificationsRequest();
				break;
			case 26:
				message = new ClientNotificationsResponse();
				break;
			case 27:
				message = new ClientReferral();
				break;
			case 28:
				message = new ClientUpdateNotificationAction();
				break;
	 		default:
	            // Any id not matched above, such as 29 or -1, lands here instead of failing.
	            message = new ClosedPolyline();
	            break;
	        }
	        return (Message2) message;
    }
}
