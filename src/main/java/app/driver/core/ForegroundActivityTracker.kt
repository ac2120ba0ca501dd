package app.driver.core

import app.reactive.ActivityStream

/** ServiceFactory kind 16: over the foreground-activity stream of the platform component. */
class ForegroundActivityTracker(@JvmField val activities: ActivityStream)
