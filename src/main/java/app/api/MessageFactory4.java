/*
 * Creates a new empty message instance whose class depends on the integer fixed at construction.
 * Each call to build returns a fresh object, so one factory can supply any number of instances of
 * its one message class.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory4 implements MessageBuilderFactory {

    /**
     * This selector is set once in the constructor and never changes, so every build call on a
     * given factory produces the same class.
     */
    public final int type;

    public MessageFactory4(int i) {
        this.type = i;
    }

    @Override
    public final Message2 build() {
        // Values 0 to 28 each select one class. For example, type 13 builds an `AppTheme` and type
        // 28 builds a `BaseCoupon`.
        switch (this.type) {

            case 0:
                return new ApiUpdateBrandMerchant();
            case 1:
                return new PaymentAccountsUpdate();
            case 2:
                return new ApiUpdateTopUpPaymentOrderMessage();
            case 3:
                return new ApiWalletApplePayTopUpRequest();
            case 4:
                return new ApiWalletCardTopUpRequest();
            case 5:
                return new ApiWalletGoPayTopUpRequest();
            case 6:
                return new ApiWalletMtnTopUpRequest();
            case 7:
                return new ApiWalletPixTopUpRequest();
            case 8:
                return new ApiWalletSettings();
            case 9:
                return new ApiWalletTopUpBonusEntry();
            case 10:
                return new ApiWalletTopUpRequest();
            case 11:
                return new ApiWalletTopUpResponse();
            case 12:
                return new AppFeedbackConfigMessage();
            case 13:
                return new AppTheme();
            case 14:
                return new ColorPalette();
            case 15:
                return new AppThemes();
            case 16:
                return new ApplePayInfo();
            case 17:
                return new AssignOfferRequest();
            case 18:
                return new AssignOrderRequest();
            case 19:
                return new AuthFailedResponse();
            case 20:
                return new AuthSucceededResponse();
            case 21:
                return new AuthenticateRequest();
            case 22:
                return new AuthenticateResponse();
            case 23:
                return new AuthenticationPasswordRequest();
            case 24:
                return new AuthenticationPasswordResponse();
            case 25:
                return new AutocompleteHint();
            case 26:
                return new AutocompleteRequest();
            case 27:
                return new AutocompleteResponse();
            case 28:
                return new BaseCoupon();

            // Every value outside 0 to 28, including negatives, falls through here. Both type 29
            // and type -1 build a `BaseReferral`.
            default:
                return new BaseReferral();
        }
    }
}
