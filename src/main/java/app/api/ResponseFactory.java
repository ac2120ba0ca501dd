/*
 * Creates a new message object of a kind chosen by an integer fixed at construction, covering
 * user, profile, vehicle logo, wallet and payment-account messages among others. Every build call
 * constructs a fresh instance, so results are never shared between callers.
 */
package app.api;

import app.model3.Acknowledgement;
import app.model3.ApplePayAccountRequest;
import app.model3.ApplePayAccountResponseData;
import app.model3.ApplePayPaymentRequestData;
import app.model3.ApplePayPaymentResponseData;
import message.MessageBuilderFactory;
import message.Message2;

public final class ResponseFactory implements MessageBuilderFactory {
    /**
     * Selector read by build; it is final, so a given factory always yields the same class.
     */
    public final int type;

    public ResponseFactory(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        // Values 0 through 28 pick the classes in the order listed; for example, new
        // ResponseFactory(7).build() returns a new User, and 25 returns an Acknowledgement from
        // app.model3.
        switch (this.type) {
            case 0:
                return new UpdateProfileRequest();
            case 1:
                return new UpdateProfileResponse();
            case 2:
                return new UpdateProposalDispatchMessage();
            case 3:
                return new UpdatePushTokenRequest();
            case 4:
                return new UpdateWallet();
            case 5:
                return new UpdateWalletTransactions();
            case 6:
                return new UpdateWalletTransactionsOld();
            case 7:
                return new User();
            case 8:
                return new VehicleLogo();
            case 9:
                return new VehicleLogoRequest();
            case 10:
                return new VehicleLogoResponse();
            case 11:
                return new ViewRadarMessage();
            case 12:
                return new WalletCouponTopUpRequest();
            case 13:
                return new WalletCreateRequest();
            case 14:
                return new WalletOperationResponse();
            case 15:
                return new WalletTopUpBonusEntry();
            case 16:
                return new WalletTopUpRequest();
            case 17:
                return new WalletTransaction();
            case 18:
                return new WalletTransactionsRequest();
            case 19:
                return new WalletTransactionsRequestOld();
            case 20:
                return new WalletTripAvailabilityParam();
            case 21:
                return new WalletTripAvailabilityRequest();
            case 22:
                return new WalletTripAvailabilityResponse();
            case 23:
                return new WalletTripAvailabilityResult();
            case 24:
                return new WorkingZone();
            case 25:
                return new Acknowledgement();
            case 26:
                return new ApplePayAccountRequest();
            case 27:
                return new ApplePayAccountResponseData();
            case 28:
                return new ApplePayPaymentRequestData();
            // Any other value, whether negative or above 28, yields ApplePayPaymentResponseData
            // instead of an error.
            default:
                return new ApplePayPaymentResponseData();
        }
    }
}
