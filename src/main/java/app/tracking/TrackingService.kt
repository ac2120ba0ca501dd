package app.tracking

import app.platform.PlatformInfo
import tracking.AnalyticsTracker

/** ServiceFactory kind 2: the platform facts and the analytics tracker they go to. */
class TrackingService(@JvmField val platformInfo: PlatformInfo, @JvmField val tracker: AnalyticsTracker)
