// Stands in for hCaptcha's state listener (Stripe's com.stripe.hcaptcha.HCaptchaStateListener; not
// served here): the callbacks a challenge reports to (opened, passed with its token, failed).
package captcha

class StateListener(
    @JvmField val onOpen: () -> Unit,
    @JvmField val onSuccess: (String) -> Unit,
    @JvmField val onFailure: (SessionRequest) -> Unit
)
