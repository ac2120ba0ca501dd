package recaptcha

/**
 * The owner of a reCAPTCHA token request (app.factory2.DelegatingProvider kind 1): [internalRepo]
 * gives the token stored before the new one is requested.
 */
class RecaptchaTokenSource(val internalRepo: RecaptchaTokenStore)
