// Stands in for the Stripe SDK's StripeJsonUtils.optString under a renamed name (util.IconUtils.readString,
// app.analytics2.ValueFactory kind 23): a JSON field's text, null where it is missing, empty or the
// text "null".
package util

import org.json.JSONObject

object IconUtils {
    @JvmStatic
    fun readString(fieldName: String, json: JSONObject?): String? {
        val value = json?.optString(fieldName)
        return if (value.isNullOrEmpty() || value == "null") null else value
    }
}
