package analytics2

import android.content.Context
import lazyinit.LazyFactory
import providers.DefaultProviders

class AnalyticsModule(applicationContext: Context) {

	val context: Context = applicationContext
	/**
	 * Every tracker is created lazily, on first access.
	 */
	val baseTracker = LazyFactory.create(DefaultProviders(18))
	val auxiliaryTracker = LazyFactory.create(DefaultProviders(19))
	/**
	 * Index 0 selects the Firebase tracker and index 1 the AppsFlyer tracker.
	 */
	val firebaseTracker = LazyFactory.create(TrackerInitializer(this, 0))
	val secondaryTracker = LazyFactory.create(DefaultProviders(20))
	val appsFlyerTracker = LazyFactory.create(TrackerInitializer(this, 1))
}
