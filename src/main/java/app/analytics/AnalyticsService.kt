package app.analytics

import app.callbacks.IndexedCallback
import app.lifecycle.AppLifecycleSource
import tracking.AnalyticsTracker

/** ServiceFactory kind 21: the analytics tracker, the application's lifecycle and its callback. */
class AnalyticsService(
    @JvmField val tracker: AnalyticsTracker,
    @JvmField val lifecycle: AppLifecycleSource,
    @JvmField val callback: IndexedCallback
)
