/*
 * Builds an empty message instance for the numeric type fixed at construction, so one factory
 * object always yields the same message class. Each build call returns a new object.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class ConsumerMessageFactory implements MessageBuilderFactory {

	/**
	 * Values 0 to 28 pick a specific class; every other value, negative ones included, falls to
	 * the default.
	 */
	public final int type;

	public ConsumerMessageFactory(int type) {
		this.type = type;
	}

	@Override
	public final Message2 build() {
		switch (type)  {
			case 0: return new HeatmapRequest();
			case 1: return new HeatmapResponse();
			case 2: return new Image();
			case 3: return new ImageContainer();
			case 4: return new InAppImage();
			case 5: return new InAppImageRequest();
			case 6: return new InAppImageResponse();
			case 7: return new InitializeRequest();
			case 8: return new InitializeResponse();
			case 9: return new JoinReferralRequest();
			case 10: return new JoinReferralResponse();
			case 11: return new LinkedOrder();
			case 12: return new LoginRequest();
			case 13: return new LogoutInvocation();
			case 14: return new LogoutRequest();
			case 15: return new MergeAccountRequest();
			case 16: return new NearbyPlace();
			case 17: return new NearbyPlaceDetailsRequest();
			case 18: return new NearbyPlaceDetailsResponse();
			case 19: return new NearbyPlacesRequest();
			case 20: return new NearbyPlacesResponse();
			case 21: return new NotificationCenterUpdateMessage();
			case 22: return new NotificationMessage();
			case 23: return new ObsoleteCompanyManagerUser();
			case 24: return new ObsoletePhoneVerificationTypesRequest();
			case 25: return new ObsoletePhoneVerificationTypesResponse();
			case 26: return new OfferDriverMessage();
			case 27: return new OrderMessage();
			case 28: return new OrderChatMessage();
			// Reached for any type outside 0..28, e.g. 29 or -1 both build an
			// OrderCostForCustomerApprovalRequest, so an out-of-range type is never reported as an
			// error.
			default: return new OrderCostForCustomerApprovalRequest();
		}
	}

}
