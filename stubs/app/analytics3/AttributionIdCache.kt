// Stands in for the Facebook SDK's RemoteServiceWrapper (the SDK is not served here): whether the
// Facebook app's on-device event receiver service is installed, looked up once by
// app.analytics3.PurchaseEventFilter and cached in attributionIdFound.
package app.analytics3

import android.content.Context
import android.content.Intent

object AttributionIdCache {
    private const val RECEIVER_SERVICE_ACTION = "ReceiverService"
    private val RECEIVER_SERVICE_PACKAGES = listOf("com.facebook.katana", "com.facebook.wakizashi")

    /** Null until looked up; then whether the receiver service was found. */
    @JvmStatic
    @Volatile
    var attributionIdFound: Boolean? = null

    /** The intent that reaches the receiver service, or null when no package provides it. */
    @JvmStatic
    fun getAttributionId(context: Context): Intent? {
        val packageManager = context.packageManager ?: return null
        for (packageName in RECEIVER_SERVICE_PACKAGES) {
            val intent = Intent(RECEIVER_SERVICE_ACTION).setPackage(packageName)
            if (packageManager.resolveService(intent, 0) != null) {
                return intent
            }
        }
        return null
    }
}
