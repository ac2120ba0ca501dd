// Stands in for the Facebook SDK's Utility.isDataProcessingRestricted (the SDK is not served here):
// whether the app set the SDK's data processing options to limited data use ("LDU"), read from the
// preferences the SDK keeps them in.
package utility

import android.content.Context
import appcontext.AppContextHolder
import org.json.JSONObject

object ParcelWriter {
    private const val PREFERENCES = "com.facebook.sdk.DataProcessingOptions"
    private const val OPTIONS = "data_processing_options"

    @JvmStatic
    fun isDisabled(): Boolean {
        val stored = AppContextHolder.getApplicationContext()
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(OPTIONS, null) ?: return false
        return try {
            val options = JSONObject(stored).optJSONArray(OPTIONS) ?: return false
            (0 until options.length()).any { options.optString(it).equals("LDU", ignoreCase = true) }
        } catch (e: Exception) {
            false
        }
    }
}
