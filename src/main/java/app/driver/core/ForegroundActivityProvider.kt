package app.driver.core

import app.reactive.ActivityStream

/** ServiceFactory's default kind: built empty, then given the foreground-activity stream. */
class ForegroundActivityProvider {
    @JvmField
    var foregroundActivityObservable: ActivityStream? = null
}
