package recaptcha

/**
 * Where reCAPTCHA tokens are kept between runs (app.factory2.DelegatingProvider kind 1 starts its
 * token holder from the stored token of "recaptcha_v3_token_generation"); null when none is stored.
 */
interface RecaptchaTokenStore {
    fun getStoredRecaptchaToken(key: String): String?
}
