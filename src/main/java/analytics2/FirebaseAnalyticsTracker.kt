/*
 * Turns Firebase Analytics collection on or off to match the flag passed to initAppsFlyer.
 */
package analytics2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsTracker

class FirebaseAnalyticsTracker(applicationContext: Context) : AnalyticsTracker() {

	val context: Context = applicationContext

	override fun initAppsFlyer(enabled: Boolean) {
		FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
	}
}
