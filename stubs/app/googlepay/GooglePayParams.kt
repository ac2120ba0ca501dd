// Stands in for the Stripe SDK's PaymentMethodCreateParams.createFromGooglePay (not served), named
// parseParams as ResultHandler calls it: the payment-method parameters of a Google Pay answer, here
// the answer's JSON and its tokenization token (paymentMethodData.tokenizationData.token).
package app.googlepay

import org.json.JSONObject

class GooglePayParams(@JvmField val paymentData: JSONObject, @JvmField val token: String?) {
    companion object {
        @JvmStatic
        fun parseParams(paymentData: JSONObject, billingDetails: Any?): GooglePayParams {
            val token = paymentData.optJSONObject("paymentMethodData")
                ?.optJSONObject("tokenizationData")
                ?.optString("token")
            return GooglePayParams(paymentData, token)
        }
    }
}
