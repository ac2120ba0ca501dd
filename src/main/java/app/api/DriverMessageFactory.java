/*
 * Builds an empty message instance for the numeric type given at construction, with types 0
 * through 28 each mapped to one class and any other value building an ApiTripEstimation. A new
 * object is returned on every build call.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class DriverMessageFactory implements MessageBuilderFactory {

	public final int type;

	public DriverMessageFactory(int type) {
		this.type = type;
	}

	@Override
	public final Message2 build() {
		switch (type)  {
			case 0:
			ApiGeoLocation geoLocation = new ApiGeoLocation();
			// Type 0 is the only case that sets a field before returning: accuracy is set to 0F
			// explicitly.
			geoLocation.accuracy = 0F;
			return geoLocation;
			case 1: return new ApiGeoPoint();
			case 2: return new ApiGeoRoute();
			case 3: return new ApiGeoRouteLeg();
			case 4: return new GeoSpan();
			case 5: return new ApiGeoSquare();
			case 6: return new ApiGeoWaypoint();
			case 7: return new GoPayAccountMessage();
			case 8: return new ApiGoPayPaymentOrder();
			case 9: return new ApiGrowthEventLoggedMessage();
			case 10: return new ApiMoney();
			case 11: return new ApiMtnAccount();
			case 12: return new ApiMtnPaymentOrder();
			case 13: return new ApiPayGateAddPaymentAccountInfo();
			case 14: return new ApiPaymentAccount();
			case 15: return new PaymentAccountDataTuple();
			case 16: return new ApiPaymentChangeRequest();
			case 17: return new ApiPaymentChangeResponse();
			case 18: return new ApiPaymentError();
			case 19: return new ApiPaymentGateway();
			case 20: return new ApiPaymentOrder();
			case 21: return new PixAccount();
			case 22: return new ApiPixPaymentOrder();
			case 23: return new SetDefaultPaymentAccountMessage();
			case 24: return new ApiSpecialTripDiscount();
			case 25: return new ApiSpecialTripPrice();
			case 26: return new ApiStripeConnectLinkRequest();
			case 27: return new ApiStripeConnectLinkResponse();
			case 28: return new ApiTopUpRequest();
			// Catches every out-of-range type, e.g. 29 or -5, without signalling an error.
			default: return new ApiTripEstimation();
		}
	}

}
