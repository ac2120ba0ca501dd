// Stands in for the Stripe Android SDK's PaymentAnalyticsRequestFactory under a renamed name (package
// `api`; the SDK is not served): made by work.scheduling.BaseDialog kind 5 from the app context, the
// publishable key and the product usage tokens; builds the parameters of an analytics event.
package api

import android.content.Context

class ApiRequestFactory(
    @JvmField val context: Context,
    @JvmField val publishableKey: String,
    @JvmField val productUsage: Set<String>
) {
    /** An event's parameters: its name, the key, and the product usage tokens (comma-joined). */
    fun createParams(eventName: String): Map<String, String> = buildMap {
        put("event", eventName)
        put("publishable_key", publishableKey)
        if (productUsage.isNotEmpty()) {
            put("product_usage", productUsage.joinToString(","))
        }
    }
}
