/*
 * When enabled is true, starts the AppsFlyer SDK with the key from resources, logs a first-launch
 * event once per install and logs a session-start event on every enabled call.
 */
package analytics2

import android.app.Application
import android.content.Context
import attribution.AppsFlyerState
import com.appsflyer.AppsFlyerLib
import com.movi.taxi.partner.R
import tracking.AnalyticsTracker
import app.core4.ListMerger

class AppsFlyerTracker(applicationContext: Context) : AnalyticsTracker() {

	val context: Context = applicationContext

	override fun initAppsFlyer(enabled: Boolean) {
		if (enabled) {
			val context = context
			val apiKey = context.getString(R.string.appsflyer_api_key)
			// The cast runs before the key check, so a context that is not an Application throws
			// even when the key is empty.
			val application = context as Application
			// An empty key returns before init, so nothing is started or logged.
			if (ListMerger.isEmpty(apiKey)) {
				AppsFlyerState.logger
				return
			}
			AppsFlyerState.initialized = true
			AppsFlyerLib.getInstance().init(apiKey, null, context)
			AppsFlyerLib.getInstance().start(application)

			val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
			// The flag is stored as a string; a missing value counts as a first launch.
			var bool = "true" == sharedPreferences.getString("appsflyer_first_launch_tag", "true")
			if (bool) {
				// A stored boolean of false is moved into the string flag as "false" and removed,
				// so no first-launch event is logged; a missing boolean counts as true.
				bool = sharedPreferences.getBoolean("appsflyer_first_launch_storage_tag", true)
				if (!bool) {
					sharedPreferences.edit().remove("appsflyer_first_launch_storage_tag").putString("appsflyer_first_launch_tag", "false").apply()
				}
			}
			if (bool) {
				AppsFlyerLib.getInstance().logEvent(context, "First launch", null)
				// Writing "false" here means later launches skip the first-launch event.
				sharedPreferences.edit().putString("appsflyer_first_launch_tag", "false").apply()
			}
			AppsFlyerLib.getInstance().logEvent(context, "Launch session started", null)
		}
	}
}
