// Stands in for the Stripe Android SDK's DefaultAnalyticsRequestExecutor under a renamed name (package
// `requests`; the SDK is not served): what the remote card-metadata source (metadata.RemoteCardMetadataSource,
// built by work.scheduling.BaseDialog kind 5) sends its analytics events through. The stand-in writes
// each event's parameters to the platform log.
package requests

import android.util.Log

class RequestSettings {
    fun executeAsync(params: Map<String, String>) {
        Log.d("StripeSdk", "analytics: $params")
    }
}
