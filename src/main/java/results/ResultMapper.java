package results;

import app.api.ApiStripeConnectLinkResponse;
import app.api.Order2;
import app.api.Rating;
import app.api.SendCreditResponse;

/**
 * Maps a server response to the part its screen handles. Kind 19: the send-money answer
 * (SendCreditResponse) to its transfer status, which SendMoneyPresenter's PaymentResultListener 1
 * shows. Kinds 25 / 26 are RatingPresenter's steps after
 * a sent rating (its mapping.ResultMapper, the same (kind) class): 25 (a Consumer, doOnSuccess over
 * the order's held update) marks the update as rated by the driver, now; 26 (its
 * flatMapCompletable Function) ends the chain once the update is handled. Kind 29: CheckoutScreen's
 * Stripe connect step, the connect link answer to the link's URL (the page OnboardingHandler opens).
 * Kinds 11 / 12 are SmsCodeLoginController's code check (app.session.sms.VerificationSession): 11 (a
 * Predicate, onErrorComplete on the session's own verification) lets a refused code (VerificationFailure,
 * which the screen's result path shows) end that path quietly; 12 (map) turns the server's
 * AuthenticateResponse into the login request on its auth permit, and a refused check (any result but
 * OK) into a VerificationFailure.
 */
public final class ResultMapper implements g50.h_2, g50.f_2, g50.i_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 19:
                return ((SendCreditResponse) value).sendCreditStatus;
            case 29:
                return ((ApiStripeConnectLinkResponse) value).stripeConnectUrl;
            case 26:
                return io.reactivex.rxjava3.core.Completable.complete();
            case 12: {
                app.api.AuthenticateResponse response = (app.api.AuthenticateResponse) value;
                if (response.result != app.api.OtpResultCode.OK) {
                    throw new app.errors.VerificationFailure();
                }
                app.api.LoginRequest login = new app.api.LoginRequest();
                login.authPermitId = response.authPermitId;
                login.resendAllData = Boolean.FALSE;
                return login;
            }
            default:
                throw new IllegalArgumentException("ResultMapper kind " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 25: {
                Order2 update = (Order2) value;
                if (update.byDriver == null) {
                    update.byDriver = new Rating();
                }
                update.byDriver.createdAt = System.currentTimeMillis();
                return;
            }
            default:
                throw new IllegalArgumentException("ResultMapper kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        if (kind == 11) {
            return value instanceof app.errors.VerificationFailure;
        }
        throw new IllegalArgumentException("ResultMapper kind " + kind);
    }
}
