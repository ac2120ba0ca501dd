// Stands in for hCaptcha's HCaptchaError (Stripe's com.stripe.hcaptcha; not served here): the enum of
// challenge errors, with the one constant the code names.
package captcha;

public enum SessionData {
    INSECURE_HTTP_REQUEST_ERROR
}
