// Stands in for hCaptcha's web view client (Stripe's HCaptchaWebViewHelper.HCaptchaWebViewClient; not
// served here), as app.task2.AsyncTaskRunner kind 0 reads it: the listener a refused insecure request
// is reported to.
package captcha

import android.webkit.WebViewClient

open class CaptchaWebViewClient(@JvmField val callbacks: StateListener) : WebViewClient()
