// Stands in for the hCaptcha SDK's HCaptchaTokenResponse under its machine name (q30.h_2; Stripe's
// com.stripe.hcaptcha is not served): the solved token and the handler its expiry is posted on
// (app.lambdas.TaggedLambda kind 29 hands it to the verification task).
package q30

import android.os.Handler

class h_2(@JvmField val a: String, @JvmField val b: Handler)
