/*
 * Holds the application context and five trackers, each wrapped by LazyFactory.create: three from
 * DefaultProviders built with 18, 19 and 20, two from ProviderFactory given this module with 0 or
 * 1.
 */
package analytics2

import android.content.Context
import lazyinit.LazyFactory
import providers.DefaultProviders
import toggles.FeatureToggle

class AnalyticsModule(applicationContext: Context) {

	@JvmField val context: Context = applicationContext
	val baseTracker = LazyFactory.create(DefaultProviders<FeatureToggle>(18))
	val auxiliaryTracker = LazyFactory.create(DefaultProviders<FeatureToggle>(19))
	val firebaseTracker = LazyFactory.create(ProviderFactory(this, 0))
	val secondaryTracker = LazyFactory.create(DefaultProviders<FeatureToggle>(20))
	val appsFlyerTracker = LazyFactory.create(ProviderFactory(this, 1))
}
