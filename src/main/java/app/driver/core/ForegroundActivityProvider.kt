package app.driver.core

import app.reactive.ActivityStream
import driver.foreground.ApiGateway

/** ServiceFactory's default kind: built empty, then given the foreground-activity stream; the in-app update manager too (ForegroundUpdateProvider reads it as both). */
class ForegroundActivityProvider : ApiGateway() {
    @JvmField
    var foregroundActivityObservable: ActivityStream? = null
}
