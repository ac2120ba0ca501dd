// Stands in for Stripe's PaymentMethodJsonParser under a machine name (app.analytics2.x_2; the Stripe Android
// SDK is not served): f(json) = parse, the payment method an encoded PaymentMethod JSON object describes
// (app.lambdas.TaggedLambda kind 5, the instant-debits result). Reads the fields the u10.q1_2 stand-in keeps.
package app.analytics2

import org.json.JSONObject
import u10.q1_2

object x_2 {
    @JvmStatic
    fun f(json: JSONObject): q1_2 = q1_2(
        json.optString("id").takeIf { json.has("id") && !json.isNull("id") },
        json.optString("type").takeIf { json.has("type") && !json.isNull("type") },
        if (json.has("created") && !json.isNull("created")) json.optLong("created") else null,
        json.optBoolean("livemode", false)
    )
}
