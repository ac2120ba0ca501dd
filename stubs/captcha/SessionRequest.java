// Stands in for hCaptcha's HCaptchaException (Stripe's com.stripe.hcaptcha; not served here): the
// exception a failed challenge reports, carrying its error and an optional message.
package captcha;

public class SessionRequest extends Exception {
    public final SessionData error;

    public SessionRequest(SessionData error, String message) {
        super(message);
        this.error = error;
    }
}
