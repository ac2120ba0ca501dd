package recaptchaapi

/**
 * A reCAPTCHA client as app.factory2.DelegatingProvider kind 1 takes it; the one implementation,
 * integrations.RecaptchaClientImpl, holds the SDK's tasks client.
 */
interface RecaptchaClient
