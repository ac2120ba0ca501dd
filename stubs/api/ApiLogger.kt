// Stands in for the Stripe Android SDK's Logger under a renamed name (package `api`; the SDK is not
// served): the logger the card-metadata factory (cardmetadata.CardMetadataLoader) hands to the API
// repository (work.scheduling.BaseDialog kind 5). Writes to the platform log under one tag.
package api

import android.util.Log

interface ApiLogger {
    fun info(msg: String)

    fun error(msg: String, t: Throwable?)

    /** The SDK's real logger: the platform log, tag "StripeSdk". */
    class Real : ApiLogger {
        override fun info(msg: String) {
            Log.i("StripeSdk", msg)
        }

        override fun error(msg: String, t: Throwable?) {
            Log.e("StripeSdk", msg, t)
        }
    }
}
